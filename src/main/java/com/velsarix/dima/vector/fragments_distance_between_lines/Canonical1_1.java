/*
 * Collects two triples of numbers from six text fields into static fields that other code can read
 * without holding the fragment. onCreateView stores the six EditText references in static fields,
 * and the static myClickMethod later parses them into inf to inf5. Because everything is static,
 * all instances share one set of values, and each new view replaces the field references with its
 * own widgets.
 */
package com.velsarix.dima.vector.fragments_distance_between_lines;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velsarix.dima.vector.R;

public class Canonical1_1 extends Fragment {
    /**
     * inf to inf2 start at 0 and inf3 to inf5 at 1, so until myClickMethod assigns them the second
     * triple reads as (1, 1, 1).
     */
    public static double inf = 0.;
    public static double inf1 = 0.;
    public static double inf2 = 0.;
    public static double inf3 = 1.;
    public static double inf4 = 1.;
    public static double inf5 = 1.;
    public static double inf6 = 0.;
    /**
     * Static so myClickMethod can reach them; they point at the widgets of whichever view was
     * inflated last.
     */
    public static EditText editText16;
    public static EditText editText17;
    public static EditText editText18;
    public static EditText editText19;
    public static EditText editText20;
    public static EditText editText21;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_canonical1_1, container, false);
        super.onCreate(savedInstanceState);

        editText16 = view.findViewById(R.id.editText16);
        editText17 = view.findViewById(R.id.editText17);
        editText18 = view.findViewById(R.id.editText18);
        editText19 = view.findViewById(R.id.editText19);
        editText20 = view.findViewById(R.id.editText20);
        editText21 = view.findViewById(R.id.editText21);
        return view;
    }


    /**
     * Call this only after onCreateView has run, or the fields are still null. editText16 to
     * editText18 feed inf to inf2, and editText19 to editText21 feed inf3 to inf5. A blank field,
     * or one holding just ".", "-" or "-.", keeps the previous value instead of resetting it.
     */
    public static void myClickMethod(View v) {
        // The View argument is not read; the values come only from the stored fields.
        String M = editText16.getText().toString();
        String M1 = editText17.getText().toString();
        String M2 = editText18.getText().toString();
        String M3 = editText19.getText().toString();
        String M4 = editText20.getText().toString();
        String M5 = editText21.getText().toString();
        // Any other non-numeric text makes Double.parseDouble throw NumberFormatException, and
        // assignments made by earlier checks in this call stay in place.
        if (M.length() != 0 && !M.equals(".") && !M.equals("-") && !M.equals("-.")) {
            inf = Double.parseDouble(M);
        }
        if (M1.length() != 0 && !M1.equals(".") && !M1.equals("-") && !M1.equals("-.")) {
            inf1 = Double.parseDouble(M1);
        }
        if (M2.length() != 0 && !M2.equals(".") && !M2.equals("-") && !M2.equals("-.")) {
            inf2 = Double.parseDouble(M2);
        }
        if (M3.length() != 0 && !M3.equals(".") && !M3.equals("-") && !M3.equals("-.")) {
            inf3 = Double.parseDouble(M3);
        }
        if (M4.length() != 0 && !M4.equals(".") && !M4.equals("-") && !M4.equals("-.")) {
            inf4 = Double.parseDouble(M4);
        }
        if (M5.length() != 0 && !M5.equals(".") && !M5.equals("-") && !M5.equals("-.")) {
            inf5 = Double.parseDouble(M5);
        }
    }

}
