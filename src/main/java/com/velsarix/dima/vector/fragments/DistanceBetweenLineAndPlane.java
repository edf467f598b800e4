package com.velsarix.dima.vector.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velsarix.dima.vector.R;
import com.velsarix.dima.vector.fragments_distance_between_lines.Canonical1_1;
import com.velsarix.dima.vector.fragments_distance_between_lines.Parametric1_1;

//цей фрагмент включає в себе канонічний фрагмент і параметричний фрагмент

public class DistanceBetweenLineAndPlane extends Fragment {

    /**
     * The four inputs are the plane Ax + By + Cz + D = 0, read in fragment() as A, B, C and then
     * the free term D.
     */
    EditText editText, editText2, editText3, editText4;

    TextView textView53, textView62, textView63;

    Button button, button2, button3;

    Canonical1_1 canonical;
    Parametric1_1 parametric;

    /**
     * These fields are static, so all instances share one copy. fragment() overwrites inf to inf5
     * on each run, and the values outlive this view. inf6 is not read in this class.
     */
    public static double inf, inf1, inf2, inf3, inf4, inf5, inf6;
    String str1, str2, str3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.distance_between_line_and_plane, container, false);
        button = view.findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClick(view);
            }
        });

        button2 = view.findViewById(R.id.button2);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClick(view);
            }
        });

        button3 = view.findViewById(R.id.button3);
        // button3 starts hidden and unclickable, so fragment() can only run after onButtonClick
        // has assigned canonical and parametric. Until then both fields are null.
        button3.setVisibility(View.GONE);
        button3.setClickable(false);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment(v);
            }
        });

        editText = view.findViewById(R.id.editText30);
        editText2 = view.findViewById(R.id.editText31);
        editText3 = view.findViewById(R.id.editText32);
        editText4 = view.findViewById(R.id.editText33);

        textView53 = view.findViewById(R.id.textView53);
        textView62 = view.findViewById(R.id.textView62);
        textView63 = view.findViewById(R.id.textView63);
        textView62.setVisibility(View.GONE);
        textView63.setVisibility(View.GONE);


        //тексти повідомлень про некоректні дані
        Activity activity = getActivity();
        if (activity != null) {
            // The texts are loaded only if the fragment has an activity at creation; otherwise
            // str1, str2 and str3 stay null.
            str1 = getResources().getString(R.string.enter_the_correct_equation_of_the_plane);
            str2 = getResources().getString(R.string.enter_the_correct_equation_of_the_line);
            str3 = getResources().getString(R.string.enter_the_correct_equation_of_a_line_and_a_plane);
        }


        return view;
    }


    // метод для кнопок фрагмента
    public void onButtonClick(View v) {
        int id = v.getId();
        // Both fragments are recreated on every click, but only one goes into the container, so
        // the other never reports visible. fragment() relies on this to read just the chosen form.
        parametric = new Parametric1_1();
        canonical = new Canonical1_1();
        FragmentTransaction ftrans = getChildFragmentManager().beginTransaction();


        if (id == R.id.button) {
            ftrans.replace(R.id.container, canonical);
            button3.setVisibility(View.VISIBLE);
            button3.setClickable(true);
            textView62.setVisibility(View.VISIBLE);
            textView63.setVisibility(View.GONE);

        } else if (id == R.id.button2) {
            ftrans.replace(R.id.container, parametric);
            button3.setVisibility(View.VISIBLE);
            button3.setClickable(true);
            textView62.setVisibility(View.GONE);
            textView63.setVisibility(View.VISIBLE);

        }

        ftrans.commit();
    }


    //метод для заповнення змінних А, В, С розглянутих фрагментів
    public void fragment(View v) {
        // At most one of the two blocks runs. If neither fragment is visible, inf, inf1 and inf2
        // keep the values from the previous run.
        if (canonical.isVisible()) {
            canonical.myClickMethod(v);
            // inf, inf1 and inf2 are a point on the line, and inf3, inf4 and inf5 its direction.
            inf = Double.valueOf(canonical.inf);
            inf1 = Double.valueOf(canonical.inf1);
            inf2 = Double.valueOf(canonical.inf2);
            inf3 = Double.valueOf(canonical.inf3);
            inf4 = Double.valueOf(canonical.inf4);
            inf5 = Double.valueOf(canonical.inf5);
        }
        if (parametric.isVisible()) {
            parametric.myClickMethod(v);
            inf = Double.valueOf(parametric.inf);
            inf1 = Double.valueOf(parametric.inf1);
            inf2 = Double.valueOf(parametric.inf2);
            inf3 = Double.valueOf(parametric.inf3);
            inf4 = Double.valueOf(parametric.inf4);
            inf5 = Double.valueOf(parametric.inf5);
        }


        double M = 0, M1 = 0, M2 = 0, M3 = 0; //M, M1, M2 - 3-d нормальні вектора площини
        //M3 - вільний член площини


        String K3 = editText.getText().toString();
        String K4 = editText2.getText().toString();
        String K5 = editText3.getText().toString();
        String K6 = editText4.getText().toString();


        // Empty text, a lone ".", "-" or "-." counts as 0. Any other text Double.parseDouble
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

        // формула відстані від прямої до площини
        double length = Math.sqrt(Math.pow(M, 2) + Math.pow(M1, 2) + Math.pow(M2, 2)) ;
        // A line whose direction is not parallel to the plane crosses it, at distance 0. Otherwise
        // this is the distance from its point to the plane: |A·x + B·y + C·z + D| / sqrt(A² + B²
        // + C²). For the plane z - 3 = 0 (M2 = 1, M3 = -3) and the point (0, 0, 5): |5 - 3| / 1 =
        // 2.
        double rez = inf3 * M + inf4 * M1 + inf5 * M2 != 0 ? 0
                : Math.abs(inf * M + inf1 * M1 + inf2 * M2 + M3) / length;

        // "%f" prints six decimals with the default locale's decimal separator.
        textView53.setText(String.format("%f", rez)); //виведення числа на екран

        //виведення повідомлень про некоректні дані
        if (M == 0 && M1 == 0 && M2 == 0) {
            textView53.setText(str1);
        }
        if (inf3 == 0 && inf4 == 0 && inf5 == 0) {
            textView53.setText(str2);
        }
        if (M == 0 && M1 == 0 && M2 == 0 && inf3 == 0 && inf4 == 0 && inf5 == 0) {
            textView53.setText(str3);
        }

    }
}
