/*
 * Computes the distance from a point to a plane in a single fragment: the plane's coefficients and
 * free term come from editText30 to editText33, and the point from editText22 to editText24. Each
 * press of button8 parses all seven fields, applies |A·x + B·y + C·z + D| / sqrt(A² + B² + C²),
 * and writes the result, or a message when the normal is zero, into textView52.
 */
package com.velsarix.dima.vector.fragments;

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

public class DistanceBetweenPointAndPlane extends Fragment {

    public TextView textView52;
    /**
     * editText30 to editText33 hold the plane's A, B, C and free term; editText22 to editText24
     * hold the point's x, y and z.
     */
    public EditText editText30, editText31, editText32, editText33;
    public EditText editText22,editText23,editText24;
    String str1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.distance_between_point_and_plane, container, false);
        super.onCreate(savedInstanceState);

        editText30 = view.findViewById(R.id.editText30);
        editText31 = view.findViewById(R.id.editText31);
        editText32 = view.findViewById(R.id.editText32);
        editText33 = view.findViewById(R.id.editText33);

        editText22 = view.findViewById(R.id.editText22);
        editText23 = view.findViewById(R.id.editText23);
        editText24 = view.findViewById(R.id.editText24);

        textView52 = view.findViewById(R.id.textView52);


        Button button = view.findViewById(R.id.button8);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every value starts at 0, so a field the checks below skip enters the formula as
                // 0.
                double x=0, y=0, z=0, M=0, M1=0, M2=0, M3=0;

                String K3 = editText30.getText().toString();
                String K4 = editText31.getText().toString();
                String K5 = editText32.getText().toString();
                String K6 = editText33.getText().toString();

                String I1 = editText22.getText().toString();
                String I2 = editText23.getText().toString();
                String I3 = editText24.getText().toString();

                // Empty text, a lone ".", "-" or "-." gives 0. Other text Double.parseDouble
                // rejects throws NumberFormatException.
                if (K3.length() != 0 && !K3.equals(".") && !K3.equals("-") && !K3.equals("-."))   //перевірка
                {
                    M = Double.parseDouble(K3);
                }
                if (K4.length() != 0 && !K4.equals(".") && !K4.equals("-") && !K4.equals("-."))   //перевірка
                {
                    M1 = Double.parseDouble(K4);
                }
                if (K5.length() != 0 && !K5.equals(".") && !K5.equals("-") && !K5.equals("-."))   //перевірка
                {
                    M2 = Double.parseDouble(K5);
                }
                if (K6.length() != 0 && !K6.equals(".") && !K6.equals("-") && !K6.equals("-."))   //перевірка
                {
                    M3 = Double.parseDouble(K6);
                }


                if (I1.length() != 0 && !I1.equals(".") && !I1.equals("-") && !I1.equals("-."))   //перевірка
                {
                    x = Double.parseDouble(I1);
                }
                if (I2.length() != 0 && !I2.equals(".") && !I2.equals("-") && !I2.equals("-."))   //перевірка
                {
                    y = Double.parseDouble(I2);
                }
                if (I3.length() != 0 && !I3.equals(".") && !I3.equals("-") && !I3.equals("-."))   //перевірка
                {
                    z = Double.parseDouble(I3);
                }

                // формула відстані від точки до площини
                double length = Math.sqrt(Math.pow(M, 2) + Math.pow(M1, 2) + Math.pow(M2, 2));
                // Example: the plane 2x + y + 2z − 3 = 0 and the point (1, 1, 1) give |2 + 1 + 2 −
                // 3| / sqrt(4 + 1 + 4) = 2 / 3, shown as 0.666667 by %f.
                double rez = Math.abs(M*x + M1*y + M2*z + M3) / length;

                textView52.setText(String.format("%f",rez)); //виведення числа на екран

                //виведення повідомлення про некоректне рівняння площини
                Activity activity = getActivity();
                // The message is fetched on each click, but only while the fragment is attached;
                // otherwise str1 keeps its earlier value, which is null if it was never fetched.
                if (activity != null) {
                    str1 = getString(R.string.enter_the_correct_equation_of_the_plane);
                }
                // A zero normal makes length zero and rez NaN or Infinity; this message replaces
                // that text.
                if (M==0 && M1==0 && M2==0) {
                    textView52.setText(str1);
                }

            }
        });
        return view;
    }
}
