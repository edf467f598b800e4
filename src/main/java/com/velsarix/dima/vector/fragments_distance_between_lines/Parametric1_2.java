/*
 * Keeps two triples typed by the user in public static doubles, A, B, C and A1, B1, C1.
 * onCreateView stores the six input widgets in private static fields, and the static myClickMethod
 * parses their text into the doubles. Because the state is static, every instance shares it and
 * nothing resets it between calls, so readers see the last numbers entered.
 */
package com.velsarix.dima.vector.fragments_distance_between_lines;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.velsarix.dima.vector.R;

public class Parametric1_2 extends Fragment {
    private static EditText editText7;
    private static EditText editText8;
    private static EditText editText9;
    private static EditText editText10;
    private static EditText editText11;
    private static EditText editText12;

    /**
     * With all defaults at 0, both triples read as zero vectors until myClickMethod assigns them.
     */
    public static double A = 0., B = 0., C = 0., A1 = 0., B1 = 0., C1 = 0.;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parametric1_2, container, false);

        editText7 = view.findViewById(R.id.editText7);
        editText8 = view.findViewById(R.id.editText8);
        editText9 = view.findViewById(R.id.editText9);
        editText10 = view.findViewById(R.id.editText10);
        editText11 = view.findViewById(R.id.editText11);
        editText12 = view.findViewById(R.id.editText12);
        return view;
    }


    /**
     * Call this only after onCreateView. editText10 to editText12 feed A, B and C, and editText7
     * to editText9 feed A1, B1 and C1, which is reversed from the id order. A blank, ".", "-" or
     * "-." field leaves its value unchanged.
     */
    public static void myClickMethod(View v) {
        // The View argument is unused; values come only from the widgets saved by the most recent
        // onCreateView.
        String M = editText10.getText().toString();
        String M1 = editText11.getText().toString();
        String M2 = editText12.getText().toString();

        String M3 = editText7.getText().toString();
        String M4 = editText8.getText().toString();
        String M5 = editText9.getText().toString();
        // A value such as "2" sets A to 2.0; text like "1e" passes these checks but makes
        // Double.parseDouble throw NumberFormatException, which stops the remaining assignments.
        if (M.length() != 0 && !M.equals(".") && !M.equals("-") && !M.equals("-.")) {
            Parametric1_2.A = Double.parseDouble(M);
        }
        if (M1.length() != 0 && !M1.equals(".") && !M1.equals("-") && !M1.equals("-.")) {
            Parametric1_2.B = Double.parseDouble(M1);
        }
        if (M2.length() != 0 && !M2.equals(".") && !M2.equals("-") && !M2.equals("-.")) {
            Parametric1_2.C = Double.parseDouble(M2);
        }
        if (M3.length() != 0 && !M3.equals(".") && !M3.equals("-") && !M3.equals("-.")) {
            Parametric1_2.A1 = Double.parseDouble(M3);
        }
        if (M4.length() != 0 && !M4.equals(".") && !M4.equals("-") && !M4.equals("-.")) {
            Parametric1_2.B1 = Double.parseDouble(M4);
        }
        if (M5.length() != 0 && !M5.equals(".") && !M5.equals("-") && !M5.equals("-.")) {
            Parametric1_2.C1 = Double.parseDouble(M5);
        }
    }
}
