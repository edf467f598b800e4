/*
 * Stores two triples from six text fields in public static doubles, inf to inf5, for other code to
 * read. onCreateView saves the widgets in static fields and the static myClickMethod parses them
 * into the doubles. All of inf to inf5 start at 0 and live as long as the class, shared by every
 * instance, so a value set once stays until a later call replaces it.
 */
package com.velsarix.dima.vector.fragments_distance_between_lines;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velsarix.dima.vector.R;

public class Parametric1_1 extends Fragment {
    public static double inf = 0.;
    public static double inf1 = 0.;
    public static double inf2 = 0.;
    public static double inf3 = 0.;
    public static double inf4 = 0.;
    public static double inf5 = 0.;
    public static double inf6 = 0.;
    /**
     * Each onCreateView points these at the newly inflated widgets, so myClickMethod reads from
     * the latest view.
     */
    public static EditText editText7;
    public static EditText editText8;
    public static EditText editText9;
    public static EditText editText10;
    public static EditText editText11;
    public static EditText editText12;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parametric1_1, container, false);
        super.onCreate(savedInstanceState);

        editText7 = view.findViewById(R.id.editText7);
        editText8 = view.findViewById(R.id.editText8);
        editText9 = view.findViewById(R.id.editText9);
        editText10 = view.findViewById(R.id.editText10);
        editText11 = view.findViewById(R.id.editText11);
        editText12 = view.findViewById(R.id.editText12);
        return view;
    }


    /**
     * Call this only after onCreateView. Note the order: editText10 to editText12 feed inf to
     * inf2, and editText7 to editText9 feed inf3 to inf5. Keep this pairing when reordering. A
     * blank, ".", "-" or "-." field keeps its previous value.
     */
    public static void myClickMethod(View v) {
        // The View argument is not read. If editText11 is left blank on the first call, inf1 stays
        // at its starting 0 while the other five take the parsed numbers.
        String M = editText10.getText().toString();
        String M1 = editText11.getText().toString();
        String M2 = editText12.getText().toString();
        String M3 = editText7.getText().toString();
        String M4 = editText8.getText().toString();
        String M5 = editText9.getText().toString();
        // Other non-numeric text makes Double.parseDouble throw NumberFormatException, leaving
        // earlier assignments from this call in place.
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
