/*
 * Computes the distance from a point to a line in space whose parametric form supplies a point on
 * the line and a direction vector. It uses the same cross-product formula as the canonical screen.
 * onCreateView binds nine input fields, the result view and the button. Each click parses the
 * fields and divides the length of direction × (point - line point) by the direction's length. It
 * then shows the result, or an error text when the direction is zero.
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

import static java.lang.Math.pow;
import static java.lang.Math.sqrt;

public class Parametric extends Fragment {

    /**
     * editText7 to 9 feed the direction (A, B, C), editText10 to 12 the point on the line and
     * editText13 to 15 the point being measured.
     */
    private EditText editText7;
    private EditText editText8;
    private EditText editText9;
    private EditText editText10;
    private EditText editText11;
    private EditText editText12;
    private EditText editText13;
    private EditText editText14;
    private EditText editText15;
    private TextView textView;
    String errorMessage;

    /**
     * The framework re-creates fragments through a public no-argument constructor.
     */
    public Parametric(){
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_parametric, container, false);
        super.onCreate(savedInstanceState);

        this.editText7 = view.findViewById(R.id.editText7);
        this.editText8 = view.findViewById(R.id.editText8);
        this.editText9 = view.findViewById(R.id.editText9);
        this.editText10 = view.findViewById(R.id.editText10);
        this.editText11 = view.findViewById(R.id.editText11);
        this.editText12 = view.findViewById(R.id.editText12);
        this.editText13 = view.findViewById(R.id.editText13);
        this.editText14 = view.findViewById(R.id.editText14);
        this.editText15 = view.findViewById(R.id.editText15);
        this.textView = view.findViewById(R.id.textView21);
        Button button = view.findViewById(R.id.button9);
        button.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Every value defaults to 0, so unlike the canonical screen a blank direction
                // field counts as 0, and an all-blank direction ends in the error message.
                double A=0, B=0, C=0, a1 = 0, b1 = 0, c1 = 0, m1 = 0, m2 = 0, m3 = 0, a = 0, b = 0, c = 0,
                        A2 = 0, B2 = 0, C2 = 0 ;
                String AA = editText7.getText().toString();
                String BB = editText8.getText().toString();
                String CC = editText9.getText().toString();
                String AA1 = editText10.getText().toString();
                String BB1 = editText11.getText().toString();
                String CC1 = editText12.getText().toString();
                String MM1 = editText13.getText().toString();
                String MM2 = editText14.getText().toString();
                String MM3 = editText15.getText().toString();
                // Fields that are blank, ".", "-" or "-." are skipped and keep 0; any other text
                // is handed to Double.parseDouble unchanged.
                if(AA.length() != 0 && !AA.equals(".") && !AA.equals("-") && !AA.equals("-."))
                    A = Double.parseDouble(AA);
                if (BB.length() != 0 && !BB.equals(".") && !BB.equals("-") && !BB.equals("-."))
                    B = Double.parseDouble(BB);
                if (CC.length() != 0 && !CC.equals(".") && !CC.equals("-") && !CC.equals("-."))
                    C = Double.parseDouble(CC);
                if(AA1.length() != 0 && !AA1.equals(".") && !AA1.equals("-") && !AA1.equals("-."))
                    a1 = Double.parseDouble(AA1);
                if(BB1.length() != 0 && !BB1.equals(".") && !BB1.equals("-") && !BB1.equals("-."))
                    b1 = Double.parseDouble(BB1);
                if(CC1.length() != 0 && !CC1.equals(".") && !CC1.equals("-") && !CC1.equals("-."))
                    c1 = Double.parseDouble(CC1);
                if(MM1.length() != 0 && !MM1.equals(".") && !MM1.equals("-") && !MM1.equals("-."))
                    m1 = Double.parseDouble(MM1);
                if(MM2.length() != 0 && !MM2.equals(".") && !MM2.equals("-") && !MM2.equals("-."))
                    m2 = Double.parseDouble(MM2);
                if(MM3.length() != 0 && !MM3.equals(".") && !MM3.equals("-") && !MM3.equals("-."))
                    m3 = Double.parseDouble(MM3);
                a = m1 - a1;
                b = m2 - b1;
                c = m3 - c1;
                // Cross product of (A, B, C) with (a, b, c); for direction (0, 0, 2) and vector
                // (3, 4, 7) it is (-8, 6, 0).
                A2 = (B * c - b * C);
                B2 = -((A * c - a * C));
                C2 = (A * b - a * B);

                // Continuing, sqrt(64 + 36) = 10 over the direction length 2 gives a distance of
                // 5.
                double rez1 = sqrt(pow(A2, 2) + pow(B2, 2) + pow(C2, 2));
                double rez2 = sqrt(pow(A, 2) + pow(B,2) + pow(C, 2));
                double rez = rez1/rez2;
                // When the direction is zero both lengths are 0 and the division yields NaN, which
                // the check below overwrites.
                textView.setText(String.format("%f", rez));
                // The message is looked up only when getActivity() returns an activity; otherwise
                // errorMessage keeps its earlier value.
                Activity activity = getActivity();
                if (activity != null)
                    errorMessage = getString(R.string.enter_the_correct_equation_of_the_line);
                if (A==0 & B==0 & C==0) textView.setText(errorMessage);
            }
        });

        return view;
    }
}
