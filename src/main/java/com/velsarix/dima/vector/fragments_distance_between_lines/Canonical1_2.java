/*
 * Holds two triples typed by the user, A, B, C and A1, B1, C1, in public static fields for other
 * code to read. onCreateView keeps the six input widgets in private static fields, and the static
 * myClickMethod copies their parsed text into the doubles. Values persist across calls and across
 * fragment instances, since nothing resets them.
 */
package com.velsarix.dima.vector.fragments_distance_between_lines;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velsarix.dima.vector.R;

public class Canonical1_2 extends Fragment{
    private static EditText editText16;
    private static EditText editText17;
    private static EditText editText18;
    private static EditText editText19;
    private static EditText editText20;
    private static EditText editText21;
    /**
     * A, B and C default to 0 and A1, B1 and C1 to 1, so before any input the second triple reads
     * as (1, 1, 1).
     */
    public static double A = 0., B = 0., C = 0., A1 = 1., B1 = 1., C1 = 1.;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_canonical1_2, container, false);

        editText16 = view.findViewById(R.id.editText16);
        editText17 = view.findViewById(R.id.editText17);
        editText18 = view.findViewById(R.id.editText18);
        editText19 = view.findViewById(R.id.editText19);
        editText20 = view.findViewById(R.id.editText20);
        editText21 = view.findViewById(R.id.editText21);
        return view;
    }


    /**
     * Call this only after onCreateView. editText16 to editText18 feed A, B and C, and editText19
     * to editText21 feed A1, B1 and C1. A blank, ".", "-" or "-." field leaves its value
     * unchanged.
     */
    public static void myClickMethod(View v) {
        // The View argument is unused. Fields are read in id order, editText16 first, and each is
        // parsed independently.
        String M = editText16.getText().toString();
        String M1 = editText17.getText().toString();
        String M2 = editText18.getText().toString();
        String M3 = editText19.getText().toString();
        String M4 = editText20.getText().toString();
        String M5 = editText21.getText().toString();
        // Text like "1e" passes the checks but makes Double.parseDouble throw
        // NumberFormatException; fields handled before it keep their new values.
        if (M.length() != 0 && !M.equals(".") && !M.equals("-") && !M.equals("-.")) {
            Canonical1_2.A = Double.parseDouble(M);
        }
        if (M1.length() != 0 && !M1.equals(".") && !M1.equals("-") && !M1.equals("-.")) {
            Canonical1_2.B = Double.parseDouble(M1);
        }
        if (M2.length() != 0 && !M2.equals(".") && !M2.equals("-") && !M2.equals("-.")) {
            Canonical1_2.C = Double.parseDouble(M2);
        }
        if (M3.length() != 0 && !M3.equals(".") && !M3.equals("-") && !M3.equals("-.")) {
            Canonical1_2.A1 = Double.parseDouble(M3);
        }
        if (M4.length() != 0 && !M4.equals(".") && !M4.equals("-") && !M4.equals("-.")) {
            Canonical1_2.B1 = Double.parseDouble(M4);
        }
        if (M5.length() != 0 && !M5.equals(".") && !M5.equals("-") && !M5.equals("-.")) {
            Canonical1_2.C1 = Double.parseDouble(M5);
        }
    }
}
