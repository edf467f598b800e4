/*
 * Computes the distance from a point to a line in space, where the line is given by a point on it
 * and a direction vector. onCreateView inflates the layout, keeps the nine input fields and the
 * result view, and attaches a click listener. Each click parses the fields and divides the length
 * of the cross product by the direction's length. The cross product is taken between the direction
 * and the vector from the line's point to the given point. The result view then shows that number,
 * or an error text when the direction is zero.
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

public class Canonical extends Fragment {

    /**
     * editText19 to 21 supply the direction, editText16 to 18 the point on the line and editText22
     * to 24 the point being measured; they are bound once in onCreateView and read again on every
     * click.
     */
    private EditText editText16;
    private EditText editText17;
    private EditText editText18;
    private EditText editText19;
    private EditText editText20;
    private EditText editText21;
    private EditText editText22;
    private EditText editText23;
    private EditText editText24;
    private TextView textView38;
    /**
     * Error text from resources; a click refreshes it only while getActivity() is non-null,
     * otherwise it keeps the value from an earlier click or stays null.
     */
    String errorMessage;

    public Canonical(){
        super();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_canonical, container, false);
        super.onCreate(savedInstanceState);

        //find elements by id
        this.editText16 = view.findViewById(R.id.editText16);
        this.editText17 = view.findViewById(R.id.editText17);
        this.editText18 = view.findViewById(R.id.editText18);
        this.editText19 = view.findViewById(R.id.editText19);
        this.editText20 = view.findViewById(R.id.editText20);
        this.editText21 = view.findViewById(R.id.editText21);
        this.editText22 = view.findViewById(R.id.editText22);
        this.editText23 = view.findViewById(R.id.editText23);
        this.editText24 = view.findViewById(R.id.editText24);
        this.textView38 = view.findViewById(R.id.textView38);
        Button button = view.findViewById(R.id.button4);//button

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The direction defaults to (1, 1, 1) and both points to the origin, so a blank
                // direction field counts as 1, not 0.
                double A = 1, B = 1, C = 1, a1 = 0, b1 = 0, c1 = 0, m1 = 0, m2 = 0, m3 = 0, a = 0, b = 0, c = 0,
                        A2 = 0, B2 = 0, C2 = 0 ;
                String AA = editText19.getText().toString();//direction vectors
                String BB = editText20.getText().toString();
                String CC = editText21.getText().toString();
                String AA1 = editText16.getText().toString();//coordinates points
                String BB1 = editText17.getText().toString();
                String CC1 = editText18.getText().toString();
                String MM1 = editText22.getText().toString();//coordinates of a point
                String MM2 = editText23.getText().toString();
                String MM3 = editText24.getText().toString();
                // A blank field, a lone ".", "-" or "-." is skipped here and keeps its default
                // value.
                if(AA.length() != 0 && !AA.equals(".") && !AA.equals("-") && !AA.equals("-."))
                    A = Double.parseDouble(AA);
                if(BB.length() != 0 && !BB.equals(".") && !BB.equals("-") && !BB.equals("-."))
                    B = Double.parseDouble(BB);
                if(CC.length() != 0 && !CC.equals(".") && !CC.equals("-") && !CC.equals("-."))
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
                // (a, b, c) is the vector from the point on the line to the point being measured.
                a = m1 - a1;
                b = m2 - b1;
                c = m3 - c1;
                // Cross product of the direction (A, B, C) with (a, b, c); for direction (1, 0, 0)
                // and vector (0, 3, 4) it gives (0, -4, 3).
                A2 = (B * c - b * C);
                B2 = -((A * c - a * C));
                C2 = (A * b - a * B );

                // The cross product's length over the direction's length is the distance;
                // continuing the example, 5 / 1 = 5.
                double rez1 = sqrt(pow(A2, 2) + pow(B2, 2) + pow(C2, 2));
                double rez2 = sqrt(pow(A, 2) + pow(B, 2) + pow(C, 2));
                double rez = rez1/rez2;
                // %f prints six digits after the decimal point; with a zero direction the division
                // is 0 / 0 and gives NaN, which the check below replaces.
                textView38.setText(String.format("%f", rez));
                Activity activity = getActivity();
                if (activity != null)
                    errorMessage = getString(R.string.enter_the_correct_equation_of_the_line);
                // Only a direction typed as all zeros reaches this message, because blank
                // direction fields default to 1.
                if (A==0 & B==0 & C==0) textView38.setText(errorMessage);
            }

        });
        return view;
    }
}
