/*
 * Computes the distance from a point to a line in the plane written as A x + B y + C = 0 when the
 * button is pressed. onCreateView binds the five input fields and the result view, and the click
 * listener reads them and evaluates |A·x + B·y + C| / sqrt(A² + B²). It shows that number, or an
 * error text when A and B are both zero.
 */
package com.velsarix.dima.vector.fragments_distanse_between_point_and_line;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velsarix.dima.vector.R;

import static java.lang.Math.abs;
import static java.lang.Math.pow;
import static java.lang.Math.sqrt;

public class General extends Fragment {

    /**
     * editText25 to 27 hold the coefficients A, B and C, and editText28 and 29 hold the point's x
     * and y.
     */
    private EditText editText25;
    private EditText editText26;
    private EditText editText27;
    private EditText editText28;
    private EditText editText29;
    private TextView textView38;
    /**
     * Filled from resources on a click only while getActivity() returns an activity; until then it
     * is null.
     */
    String errorMessage;

    public General(){
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_general, container, false);
        super.onCreate(savedInstanceState);


        this.editText25 = view.findViewById(R.id.editText25);
        this.editText26 = view.findViewById(R.id.editText26);
        this.editText27 = view.findViewById(R.id.editText27);
        this.editText28 = view.findViewById(R.id.editText28);
        this.editText29 = view.findViewById(R.id.editText29);
        this.textView38 = view.findViewById(R.id.textView38);
        Button button = view.findViewById(R.id.button4);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each value stays 0 when its field is blank, a lone ".", "-" or "-.".
                double A1=0, B1=0, C1=0, M1=0, M2=0;
                String AA1 = editText25.getText().toString();
                String BB1 = editText26.getText().toString();
                String CC1 = editText27.getText().toString();
                String MM1 = editText28.getText().toString();
                String MM2 = editText29.getText().toString();

                if(AA1.length() != 0 && !AA1.equals(".") && !AA1.equals("-") && !AA1.equals("-."))
                    A1 = Double.parseDouble(AA1);
                if (BB1.length() != 0 && !BB1.equals(".") && !BB1.equals("-") && !BB1.equals("-."))
                    B1 = Double.parseDouble(BB1);
                if(CC1.length() != 0 && !CC1.equals(".") && !CC1.equals("-") && !CC1.equals("-."))
                    C1 = Double.parseDouble(CC1);
                if(MM1.length() != 0 && !MM1.equals(".") && !MM1.equals("-") && !MM1.equals("-."))
                    M1 = Double.parseDouble(MM1);
                if(MM2.length() != 0 && !MM2.equals(".") && !MM2.equals("-") && !MM2.equals("-."))
                    M2 = Double.parseDouble(MM2);
                double rez1, rez2, rez;
                // Example: for 3x + 4y - 5 = 0 and the point (3, 4), the numerator is |9 + 16 - 5|
                // = 20 and the denominator sqrt(9 + 16) = 5, giving 4.
                rez1 = (abs(A1*M1 + B1*M2 + C1));
                rez2 = sqrt(pow(A1, 2) + pow(B1, 2));
                rez = rez1/rez2;
                // With A and B both zero the denominator is 0, so the division gives Infinity, or
                // NaN when the numerator is also 0; the check below overwrites that text.
                textView38.setText(String.format("%f", rez));
                Activity activity = getActivity();
                if (activity != null)
                    errorMessage = getString(R.string.enter_the_correct_equation_of_the_line);
                if (A1==0 & B1==0) textView38.setText(errorMessage);
            }
        });


        return view;
    }

}
