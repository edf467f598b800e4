/*
 * Computes the cross product of two 3D vectors typed into six fields and, on a second button, the
 * length of that product. The first button's listener parses the inputs, writes the three
 * components to three text views and copies them into the fragment fields rezz1 to rezz3. The
 * second button's listener reads only those fields, so it reports the length of the last product
 * computed, not of whatever the inputs hold now.
 */
package com.velsarix.dima.vector.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velsarix.dima.vector.R;

public class VectorMultiplication extends Fragment {
    private EditText editText;
    private EditText editText2;
    private EditText editText3;
    private EditText editText4;
    private EditText editText5;
    private EditText editText6;
    private TextView textView3;
    private TextView textView5;
    private TextView textView6;
    private TextView textView7;

        /**
         * Shared between the two listeners: the cross-product button writes rezz1 to rezz3 and the
         * length button reads them. Before any cross product is computed they are 0, so the length
         * shows 0.000000.
         */
        double rezz = 0, rezz1 = 0, rezz2 = 0, rezz3 = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.vector_multiplication, container, false);
        super.onCreate(savedInstanceState);

        editText = view.findViewById(R.id.editText);
        editText2 = view.findViewById(R.id.editText2);
        editText3 = view.findViewById(R.id.editText3);
        editText4 = view.findViewById(R.id.editText4);
        editText5 = view.findViewById(R.id.editText5);
        editText6 = view.findViewById(R.id.editText6);
        textView3 = view.findViewById(R.id.textView3);
        textView5 = view.findViewById(R.id.textView5);
        textView6 = view.findViewById(R.id.textView6);
        textView7 = view.findViewById(R.id.textView7);

        Button button = view.findViewById(R.id.button9);
        button.setOnClickListener(new View.OnClickListener(){
        // These belong to the listener object and are overwritten on every click; the
        // fragment-level copies are what the other button sees.
        double rez1 = 0, rez2 = 0, rez3 = 0;
            @Override
            public void onClick(View v){
                double a = 0, b = 0, c = 0, d = 0, e = 0, f = 0;
                String M = editText.getText().toString();
                String M1 = editText2.getText().toString();
                String M2 = editText3.getText().toString();
                String M3 = editText4.getText().toString();
                String M4 = editText5.getText().toString();
                String M5 = editText6.getText().toString();
                // empty fields and a lone ".", "-" or "-." count as 0
                if (M.length() != 0 && !M.equals(".") && !M.equals("-") && !M.equals("-.")) {
                    a = Double.parseDouble(M);
                }
                if (M1.length() != 0 && !M1.equals(".") && !M1.equals("-") && !M1.equals("-.")) {
                    b = Double.parseDouble(M1);
                }
                if (M2.length() != 0 && !M2.equals(".") && !M2.equals("-") && !M2.equals("-.")) {
                    c = Double.parseDouble(M2);
                }
                if (M3.length() != 0 && !M3.equals(".") && !M3.equals("-") && !M3.equals("-.")) {
                    d = Double.parseDouble(M3);
                }
                if (M4.length() != 0 && !M4.equals(".") && !M4.equals("-") && !M4.equals("-.")) {
                    e = Double.parseDouble(M4);
                }
                if (M5.length() != 0 && !M5.equals(".") && !M5.equals("-") && !M5.equals("-.")) {
                    f = Double.parseDouble(M5);
                }
                // cross product components of (a, b, c) and (d, e, f)
                rez1 = b * f - e * c;
                // The middle component is negated as in the cofactor expansion, giving c*d - a*f.
                // For (1, 0, 0) and (0, 1, 0) the three components come out 0, 0 and 1.
                rez2 = -(a * f - d * c);
                rez3 = a * e - d * b;
                // These copies feed the length button, so editing the inputs afterwards does not
                // change the length until this button is clicked again.
                rezz1 = rez1;
                rezz2 = rez2;
                rezz3 = rez3;
                textView3.setText(String.format("%f", rez1));
                textView5.setText(String.format("%f", rez2));
                textView6.setText(String.format("%f", rez3));
            }
        });
        Button button1 = view.findViewById(R.id.button10);
        button1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // length of the last computed cross product
                rezz = Math.sqrt(Math.pow(rezz1, 2) + Math.pow(rezz2, 2) + Math.pow(rezz3, 2));
                textView7.setText(String.format("%f", rezz));
            }
        });
        return view;
    }

}
