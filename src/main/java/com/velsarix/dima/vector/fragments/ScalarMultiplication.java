/*
 * Computes the dot product of two 3D vectors typed into six text fields and shows it in a text
 * view. onCreateView inflates the layout, keeps references to the six inputs and the output, and
 * attaches a click listener to the button. Each click reads all six fields fresh, so nothing
 * carries over between clicks.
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

public class ScalarMultiplication extends Fragment{
    private TextView textView3;
    private EditText editText;
    private EditText editText2;
    private EditText editText3;
    private EditText editText4;
    private EditText editText5;
    private EditText editText6;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scalar_multiplication, container, false);
        super.onCreate(savedInstanceState);

        // The first three fields hold the first vector (a, b, c) and the last three hold the
        // second (d, e, f), matching the formula in the listener.
        editText = view.findViewById(R.id.editText);
        editText2 = view.findViewById(R.id.editText2);
        editText3 = view.findViewById(R.id.editText3);
        editText4 = view.findViewById(R.id.editText4);
        editText5 = view.findViewById(R.id.editText5);
        editText6 = view.findViewById(R.id.editText6);
        textView3 = view.findViewById(R.id.textView3);

        Button button = view.findViewById(R.id.button9);
        button.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // A skipped field contributes 0 through these defaults, so leaving the whole
                // second vector blank yields 0.
                double a = 0, b = 0, c = 0, d = 0, e = 0, f = 0;
                String M = editText.getText().toString();
                String M1 = editText2.getText().toString();
                String M2 = editText3.getText().toString();
                String M3 = editText4.getText().toString();
                String M4 = editText5.getText().toString();
                String M5 = editText6.getText().toString();
                // empty fields and a lone ".", "-" or "-." count as 0
                if (M.length() != 0 && !M.equals(".") && !M.equals("-") && !M.equals("-.")) {
                    // Text that passes these checks but is not a number, such as "1-", makes
                    // Double.parseDouble throw NumberFormatException, which this listener does not
                    // catch.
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
                // dot product of (a, b, c) and (d, e, f)
                double rezult = a * d + b * e + c * f;
                // For (1, 2, 3) and (4, 5, 6) the result is 4 + 10 + 18 = 32, printed as
                // "32.000000". %f uses six decimals and the default locale, so the separator may
                // be a comma.
                textView3.setText(String.format("%f", rezult));
            }
        });
        return view;
    }
}
