/*
 * Collects thirteen numeric measurements, and when the button is pressed with every field filled,
 * shows a dialog listing one classified item per measurement plus some derived findings. onCreate
 * binds the views and the button listener; the listener calls ModalI, which builds the dialog and
 * gets its list from getLista_nueveLat. That list builder compares each value with a fixed range,
 * writes two computed values back into t7 and t11 before classifying them, and reads the shared
 * MainActivity.sexo and MainActivity.edad to add Roth-sphere and growth-potential items. The list
 * is rebuilt and a new dialog created on every valid press.
 */
package larry.app.borjk_jarabak;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class Bjork extends AppCompatActivity {

    /**
     * Thirteen inputs read by getLista_nueveLat; t7 and t11 are overwritten there with computed
     * values, so anything typed into them is replaced before it is classified.
     */
    TextInputEditText t1,t2,t3,t4,t5,t6,t7,t8,t9,t10,t11,t12,t13;
    MaterialButton ver;

    //INICIALIZAR EL RECYCLER VIEW
    RViewAdapter adapter;
    /**
     * layoutManager, recyclerView, adapter and modal are all replaced on each ModalI call, so they
     * refer to the most recently opened dialog.
     */
    RecyclerView.LayoutManager layoutManager;
    RecyclerView recyclerView;
    //alerta *******************************
    Dialog modal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bjork);

        // These lookups must run after setContentView, since findViewById searches the layout it
        // inflated and would return null before it.
        t1 = findViewById(R.id.t1);
        t2 = findViewById(R.id.t2);
        t3 = findViewById(R.id.t3);
        t4 = findViewById(R.id.t4);
        t5 = findViewById(R.id.t5);
        t6 = findViewById(R.id.t6);
        t7 = findViewById(R.id.t7);
        t8 = findViewById(R.id.t8);
        t9 = findViewById(R.id.t9);
        t10 = findViewById(R.id.t10);
        t11 = findViewById(R.id.t11);
        t12 = findViewById(R.id.t12);
        t13 = findViewById(R.id.t13);

        ver = findViewById(R.id.ver);

        // t7 and t11 start at "0" so they pass the all-fields check on the button even when left
        // untouched; getLista_nueveLat replaces both before they are used.
        t7.setText("0");
        t11.setText("0");

        ver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This checks only length, so text that is not a number still gets through and is
                // parsed later in getLista_nueveLat, where Double.parseDouble throws
                // NumberFormatException for it.
                if(t1.getText().length() == 0 || t2.getText().length() == 0 || t3.getText().length() == 0 || t4.getText().length() == 0 || t5.getText().length() == 0 ||
                        t6.getText().length() == 0 || t7.getText().length() == 0 || t8.getText().length() == 0 || t9.getText().length() == 0 || t10.getText().length() == 0 ||
                        t11.getText().length() == 0 || t12.getText().length() == 0 || t13.getText().length() == 0){

                    Toast.makeText(getApplicationContext(),"!Llene todos los campos!",Toast.LENGTH_LONG).show();

                }else{
                    // Each valid press builds a fresh dialog and list, so edits made since the
                    // previous press are reflected in the new results.
                    ModalI(view);
                }


            }
        });
    }

    /**
     * Creates a Dialog over this activity with the modal_ricketts layout, gives its RecyclerView a
     * vertical LinearLayoutManager and an RViewAdapter over the items from getLista_nueveLat, then
     * shows it; the close view dismisses it.
     */
    public void ModalI(View view) {
        //alerta *******************************
        modal = new Dialog(Bjork.this);
        modal.setContentView(R.layout.modal_ricketts);
        // These views are looked up on the dialog because they belong to modal_ricketts, not to
        // the activity layout.
        recyclerView = modal.findViewById(R.id.recycler_view);
        TextView titulo = modal.findViewById(R.id.titul_estu);
        TextView cerrar = modal.findViewById(R.id.close);
        titulo.setText("BjÖrk Jarabak");

        layoutManager = new LinearLayoutManager(getBaseContext());
        // Calling getLista_nueveLat here also rewrites t7 and t11 as a side effect, before the
        // dialog appears.
        adapter = new RViewAdapter(getBaseContext(), getLista_nueveLat());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // A transparent ColorDrawable, so the window adds no background of its own behind the
        // modal_ricketts layout.
        modal.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        modal.show();
        // The listener reads the modal field when clicked, so it dismisses whichever dialog ModalI
        // created last.
        cerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modal.dismiss();
            }
        });
    }

    /**
     * Builds the display list in a fixed order: t1 to t6, the computed t7 percentage, t8 to t10,
     * the computed t11 sum, t12 and t13, then Roth-sphere and growth-potential items. Each
     * measured item uses bg_encima above the range, bg_debajo below it and bg_normales inside it,
     * with the typed text after "Valor ingresado: ". Every field must hold text Double.parseDouble
     * accepts, and MainActivity.edad text Integer.parseInt accepts, or a NumberFormatException
     * ends the call.
     */
    private ArrayList<Ricketts> getLista_nueveLat() {

        ArrayList<Ricketts>lista = new ArrayList<>();

        // The in-range span is 71 to 74 inclusive: 75 gives bg_encima, 70.5 gives bg_debajo and 72
        // gives bg_normales. The branches cover every number except NaN, which matches none and
        // adds no item.
        if (!t1.getText().toString().equals("")) {
            if (Double.parseDouble(t1.getText().toString()) > 74) {
                lista.add(new Ricketts(R.drawable.bg_encima, "BASE CRANEAL ANTERIOR (S-Na)", "VALORES MAYORES NOS INDICA UNA BASE CRANEAL ANTERIOR LARGA", "Valor ingresado: " + t1.getText().toString()));
            } else if (Double.parseDouble(t1.getText().toString()) < 71) {
                lista.add(new Ricketts(R.drawable.bg_debajo, "BASE CRANEAL ANTERIOR (S-Na)", "VALORES MENORES NOS  INDICA UNA BASE CRANEAL ANTERIOR CORTA", "Valor ingresado: " + t1.getText().toString()));
            } else if (Double.parseDouble(t1.getText().toString()) >= 71 && Double.parseDouble(t1.getText().toString()) <= 74) {
                lista.add(new Ricketts(R.drawable.bg_normales, "BASE CRANEAL ANTERIOR (S-Na)", "DETERMINA LAS PROPORCIONES ESQUELETICAS DE TODAS LAS ESTRUCTURAS:  ?", "Valor ingresado: " + t1.getText().toString()));
            }
        }
        // Same three-way split with the span 32 to 35; for example 31.9 falls below and adds the
        // bg_debajo item.
        if(!t2.getText().toString().equals("")){
            if (Double.parseDouble(t2.getText().toString()) > 35) {
                lista.add(new Ricketts(R.drawable.bg_encima, "BASE CRANEAL POSTERIOR", "VALORES MAYORES NOS DA UN PATRON DE CRECIMIENTO HORIZONTAL", "Valor ingresado: " + t2.getText().toString()));
            } else if (Double.parseDouble(t2.getText().toString()) < 32 ) {
                lista.add(new Ricketts(R.drawable.bg_debajo, "BASE CRANEAL POSTERIOR (Ar-Go)", "VALORES MENORES NOS DA UN PATRON DE CRECIMIENTO VERTICAL", "Valor ingresado: " + t2.getText().toString()));
            } else if (Double.parseDouble(t2.getText().toString()) >= 32 && Double.parseDouble(t2.getText().toString()) <= 35) {
                lista.add(new Ricketts(R.drawable.bg_normales, "BASE CRANEAL POSTERIOR (Ar-Go)", "REPRESENTA UN SEGMENTO DE LA ALTURA FACIAL POSTERIOR: ?", "Valor ingresado: " + t2.getText().toString()));
            }

        }
        // In-range span 44 to 49; 50 gives bg_encima.
        if(!t3.getText().toString().equals("")){
            if (Double.parseDouble(t3.getText().toString()) > 49) {
                lista.add(new Ricketts(R.drawable.bg_encima, "ALTURA DE LA RAMA ASCENDENTE (Ar-Go)", "VALORES MAYORES NOS DA UN PATRON DE CRECIMIENTO HORIZONTAL ", "Valor ingresado: " + t3.getText().toString()));
            } else if (Double.parseDouble(t3.getText().toString()) < 44) {
                lista.add(new Ricketts(R.drawable.bg_debajo, "ALTURA DE LA RAMA ASCENDENTE (Ar-Go)", "VALORES MENORES NOS DA UN PATRON DE CRECIMIENTO VERTICAL", "Valor ingresado: " + t3.getText().toString()));
            } else if (Double.parseDouble(t3.getText().toString()) >= 44 && Double.parseDouble(t3.getText().toString()) <= 49) {
                lista.add(new Ricketts(R.drawable.bg_normales, "ALTURA DE LA RAMA ASCENDENTE (Ar-Go)", "DESCRIBE EL CRECIMIENTO VERTICAL DE LA RAMA DE LA MANDIBULAR:  ?", "Valor ingresado: " + t3.getText().toString()));
            }
        }
        // In-range span 71 to 76; 70 gives bg_debajo.
        if (!t4.getText().toString().equals("")) {
            if (Double.parseDouble(t4.getText().toString()) > 76) {
                lista.add(new Ricketts(R.drawable.bg_encima, "LONGITUD DEL CUERPO MANDIBULAR (Go-Me)", "VALORES MAYORES POSIBLE CLASE III ESQUELÉTICA ", "Valor ingresado: " + t4.getText().toString()));
            } else if (Double.parseDouble(t4.getText().toString()) < 71) {
                lista.add(new Ricketts(R.drawable.bg_debajo, "LONGITUD DEL CUERPO MANDIBULAR (Go-Me)", "VALORES MENORES POSIBLE CLASE II ESQUELÉTICA", "Valor ingresado: " + t4.getText().toString()));
            } else if (Double.parseDouble(t4.getText().toString()) >= 71 && Double.parseDouble(t4.getText().toString()) <= 76) {
                lista.add(new Ricketts(R.drawable.bg_normales, "LONGITUD DEL CUERPO MANDIBULAR (Go-Me)", "DETERMINA LA LONGITUD DEL CUERPO DE LA MANDIBULA:   ?", "Valor ingresado: " + t4.getText().toString()));
            }
        }
        // In-range span 70 to 85 inclusive, so both 70 and 85 give bg_normales.
        if (!t5.getText().toString().equals("")) {
            if (Double.parseDouble(t5.getText().toString()) > 85) {
                lista.add(new Ricketts(R.drawable.bg_encima, "ALTURA FACIAL POSTERIOR (S-Go)", "VALORES MAYORES CRECIMIENTO VERTICAL EXCESIVO", "Valor ingresado: " + t5.getText().toString()));
            } else if (Double.parseDouble(t5.getText().toString()) < 70) {
                lista.add(new Ricketts(R.drawable.bg_debajo, "ALTURA FACIAL POSTERIOR (S-Go)", "VALORES MENORES CRECIMIENTO VERTICAL DEFICIENTE", "Valor ingresado: " + t5.getText().toString()));
            } else if (Double.parseDouble(t5.getText().toString()) >= 70 && Double.parseDouble(t5.getText().toString()) <= 85) {
                lista.add(new Ricketts(R.drawable.bg_normales, "ALTURA FACIAL POSTERIOR (S-Go)", "DESCRIBE EL CRECIMIENTO VERTICAL TOTAL DE LA PARTE ANTERIOR DE LA CARA ?", "Valor ingresado: " + t5.getText().toString()));
            }
        }
        // In-range span 105 to 120; 121 gives bg_encima.
        if (!t6.getText().toString().equals("")) {
            if (Double.parseDouble(t6.getText().toString()) > 120) {
                lista.add(new Ricketts(R.drawable.bg_encima, "ALTURA FACIAL ANTERIOR (Na-Me)", "VALORES MAYORES CRECIMIENTO HORIZONTAL (BRAQUICEFÁLICOS) ", "Valor ingresado: " + t6.getText().toString()));
            } else if (Double.parseDouble(t6.getText().toString()) < 105) {
                lista.add(new Ricketts(R.drawable.bg_debajo, "ALTURA FACIAL ANTERIOR (Na-Me)", "VALORES MENORES CRECIMIENTO VERTICAL DEFICIENTE (DOLICOCEFÁLICOS)", "Valor ingresado: " + t6.getText().toString()));
            } else if (Double.parseDouble(t6.getText().toString()) >= 105 && Double.parseDouble(t6.getText().toString()) <= 120) {
                lista.add(new Ricketts(R.drawable.bg_normales, "ALTURA FACIAL ANTERIOR (Na-Me)", "DESCRIBE EL CRECIMIENTO VERTICAL TOTAL DE LA PARTE POSTERIOR DE LA CARA:  ?", "Valor ingresado: " + t6.getText().toString()));
            }
        }

        // div is t5 as a percentage of t6. For example, 80 and 120 give 66.666..., which is stored
        // in t7 as "66.67". A zero t6 gives a non-finite div here instead of an exception.
        Double div = (Double.parseDouble(t5.getText().toString())/Double.parseDouble(t6.getText().toString()))*100;
        // punto decimal fijo e infinito escrito "Infinity" para que t7 se pueda volver a leer con Double.parseDouble
        DecimalFormatSymbols simbolos = DecimalFormatSymbols.getInstance(Locale.US);
        simbolos.setInfinity("Infinity");
        DecimalFormat formatea = new DecimalFormat("0.00", simbolos);
        // t7 now shows the computed percentage with two decimals, replacing the "0" from onCreate
        // or any typed value.
        t7.setText(formatea.format(div));

        // Only exactly 65 reaches the third branch, since the first two take everything above and
        // below it: "65.00" gives bg_normales, "64.99" gives bg_debajo and "65.01" gives
        // bg_encima.
        if (!t7.getText().toString().equals("")) {
            if (Double.parseDouble(t7.getText().toString()) > 65) {
                lista.add(new Ricketts(R.drawable.bg_encima, "ALTURA FACIAL ANTERIOR/ALTURA FACIAL POSTERIOR (S-Go/Na-Me) x 100%", "59% - 63% CRECIMIENTO VERTICAL", "Valor ingresado: " + t7.getText().toString()));
            } else if (Double.parseDouble(t7.getText().toString()) < 65) {
                lista.add(new Ricketts(R.drawable.bg_debajo, "ALTURA FACIAL ANTERIOR/ALTURA FACIAL POSTERIOR (S-Go/Na-Me) x 100%", "64% - 80% CRECIMIENTO ANTIHORARIO", "Valor ingresado: " + t7.getText().toString()));
            } else if (Double.parseDouble(t7.getText().toString()) >= 62 && Double.parseDouble(t7.getText().toString()) <= 65) {
                lista.add(new Ricketts(R.drawable.bg_normales, "ALTURA FACIAL ANTERIOR/ALTURA FACIAL POSTERIOR (S-Go/Na-Me) x 100%", "54% - 58% CRECIMIENTO HORARIO  ?", "Valor ingresado: " + t7.getText().toString()));
            }
        }


        // In-range span 123 to 128; 122 gives bg_debajo.
        if (!t8.getText().toString().equals("")) {
            if (Double.parseDouble(t8.getText().toString()) > 128) {
                lista.add(new Ricketts(R.drawable.bg_encima, "ANGULO DE LA SILLA (Na-S-Ar)", "VALORES MAYORES CLASE II ESQUELÉTICA CON MORDIDA ABIERTA ESQUELÉTICA ", "Valor ingresado: " + t8.getText().toString()));
            } else if (Double.parseDouble(t8.getText().toString()) < 123) {
                lista.add(new Ricketts(R.drawable.bg_debajo, "ANGULO DE LA SILLA (Na-S-Ar)", "VALORES MENORES CLASE III CON  ORDIDA PROFUNDA", "Valor ingresado: " + t8.getText().toString()));
            } else if (Double.parseDouble(t8.getText().toString()) >= 123 && Double.parseDouble(t8.getText().toString()) <= 128) {
                lista.add(new Ricketts(R.drawable.bg_normales, "ANGULO DE LA SILLA (Na-S-Ar)", "DETERMINA EL PATRÓN ESQUELÉTICO (DEFLEXIÓN CRANEANA) ?", "Valor ingresado: " + t8.getText().toString()));
            }
        }

        // In-range span 143 to 149; 150 gives bg_encima.
        if (!t9.getText().toString().equals("")) {
            if (Double.parseDouble(t9.getText().toString()) > 149) {
                lista.add(new Ricketts(R.drawable.bg_encima, "ANGULO ARTICULAR (S-Ar-Go)", "VALORES MAYORES RETROGNATISMO MANDIBULAR ", "Valor ingresado: " + t9.getText().toString()));
            } else if (Double.parseDouble(t9.getText().toString()) < 143) {
                lista.add(new Ricketts(R.drawable.bg_debajo, "ANGULO ARTICULAR (S-Ar-Go)", "VALORES MENORES PROGNATISMO AMNDIBULAR", "Valor ingresado: " + t9.getText().toString()));
            } else if (Double.parseDouble(t9.getText().toString()) >= 143 && Double.parseDouble(t9.getText().toString()) <= 149) {
                lista.add(new Ricketts(R.drawable.bg_normales, "ANGULO ARTICULAR (S-Ar-Go)", "DETERMINA LA POSICIÓN MANDIBULAR: ?", "Valor ingresado: " + t9.getText().toString()));
            }
        }

        // In-range span 130 to 137; 129 gives bg_debajo.
        if (!t10.getText().toString().equals("")) {
            if (Double.parseDouble(t10.getText().toString()) > 137) {
                lista.add(new Ricketts(R.drawable.bg_encima, "ANGULO GONIACO (Ar-Go-Me)", "VALORES MAYORES AUMENTA LA ALTURA FACIAL ANTERIOR PROVOCANDO MORDIDA ABIERTA ESQUELÉTICA  ", "Valor ingresado: " + t10.getText().toString()));
            } else if (Double.parseDouble(t10.getText().toString()) < 130) {
                lista.add(new Ricketts(R.drawable.bg_debajo, "ANGULO GONIACO (Ar-Go-Me)", "VALORES MENORES DETERMINA UNA CARA CORTA Y MORDIDA PROFUNDA ESQUELÉTICA", "Valor ingresado: " + t10.getText().toString()));
            } else if (Double.parseDouble(t10.getText().toString()) >= 130 && Double.parseDouble(t10.getText().toString()) <= 137) {
                lista.add(new Ricketts(R.drawable.bg_normales, "ANGULO GONIACO (Ar-Go-Me)", "DEFINE LA MORFOLOGÍA MANDIBULAR Y SU RELACIÓN CON LA ALTURA DE LA CARA: ?", "Valor ingresado: " + t10.getText().toString()));
            }
        }

        // The sum is written as Double text: 125, 146 and 133 give "404.0", above 402, so the
        // bg_encima item is added; 123, 143 and 130 give "396.0", inside the 396 to 402 span.
        Double sum = Double.parseDouble(t8.getText().toString())+Double.parseDouble(t9.getText().toString())+Double.parseDouble(t10.getText().toString());
        t11.setText(""+sum);
        if (!t11.getText().toString().equals("")) {
            if (Double.parseDouble(t11.getText().toString()) > 402) {
                lista.add(new Ricketts(R.drawable.bg_encima, "SUMA DE LOS ANGULOS", "VALORES MAYORES CRECIMIENTO HIPERDIVERGENTE ", "Valor ingresado: " + t11.getText().toString()));
            } else if (Double.parseDouble(t11.getText().toString()) < 396) {
                lista.add(new Ricketts(R.drawable.bg_debajo, "SUMA DE LOS ANGULOS", "VALORES MENORES CRECIMIENTO HIPODIVERGENTE", "Valor ingresado: " + t11.getText().toString()));
            } else if (Double.parseDouble(t11.getText().toString()) >= 396 && Double.parseDouble(t11.getText().toString()) <= 402) {
                lista.add(new Ricketts(R.drawable.bg_normales, "SUMA DE LOS ANGULOS", "PERMITE OBTENER UNA RESULTANTE DE LA DIRECCIÓN DE CRECIMIENTO:  ?", "Valor ingresado: " + t11.getText().toString()));
            }
        }
        // In-range span 52 to 55; 56 gives bg_encima.
        if (!t12.getText().toString().equals("")) {
            if (Double.parseDouble(t12.getText().toString()) > 55) {
                lista.add(new Ricketts(R.drawable.bg_encima, "ANGULO GONIACO SUPERIOR (Ar-Go-Na)", "VALORES MAYORES DETERMINA UN CRECIMIENTO HORIZONTAL DE LA MANDIBULA ", "Valor ingresado: " + t12.getText().toString()));
            } else if (Double.parseDouble(t12.getText().toString()) < 52) {
                lista.add(new Ricketts(R.drawable.bg_debajo, "ANGULO GONIACO SUPERIOR (Ar-Go-Na)", "VALORES MENORES DETERMINA UN CRECIMIENTO VERTICAL DE LA MANDIBULA", "Valor ingresado: " + t12.getText().toString()));
            } else if (Double.parseDouble(t12.getText().toString()) >= 52 && Double.parseDouble(t12.getText().toString()) <= 55) {
                lista.add(new Ricketts(R.drawable.bg_normales, "ANGULO GONIACO SUPERIOR (Ar-Go-Na)", "DETERMINA LA DIRECCIÓN DE CRECIMIENTO DE LA RAMA ASCENDENTE DE  LA MANDIBULA EN SENTIDO ANTERO POSTERIOR: ?", "Valor ingresado: " + t12.getText().toString()));
            }
        }
        // In-range span 70 to 75; 69 gives bg_debajo.
        if (!t13.getText().toString().equals("")) {
            if (Double.parseDouble(t13.getText().toString()) > 75) {
                lista.add(new Ricketts(R.drawable.bg_encima, "ANGULO GONIACO INFERIOR (Na-Go-Me)", "VALORES MAYORES DETERMINA UN CRECIMIENTO VERTICAL Y PUEDE OCACIONAR MORDIDA ABIERTA ESQUELETICA  ", "Valor ingresado: " + t13.getText().toString()));
            } else if (Double.parseDouble(t13.getText().toString()) < 70) {
                lista.add(new Ricketts(R.drawable.bg_debajo, "ANGULO GONIACO INFERIOR (Na-Go-Me)", "VALORES MENORES DETERMINA UN CRECIMIENTO HORIZONTAL Y PUEDE OCACIONAR UNA MORDIDA PROFUNDA ESQUELÉTICA", "Valor ingresado: " + t13.getText().toString()));
            } else if (Double.parseDouble(t13.getText().toString()) >= 70 && Double.parseDouble(t13.getText().toString()) <= 75) {
                lista.add(new Ricketts(R.drawable.bg_normales, "ANGULO GONIACO INFERIOR (Na-Go-Me)", "DETERMINA LA DIRECCIÓN DEL CRECIMIENTO EN SENTIDO VERTICAL DE LA MANDIBULA:  ?", "Valor ingresado: " + t13.getText().toString()));
            }
        }

        // The Roth-sphere items test the unrounded div, not the two-decimal t7 text, against
        // ranges chosen by MainActivity.sexo, and show it through the same formatea pattern as t7.
        if(div.equals("")){
            //No hacer nada
        }else if(MainActivity.sexo=="Masculino" || MainActivity.sexo=="Fememnino"){
            if(div>=64&& div<=80){
                lista.add(new Ricketts(R.drawable.esferas, "Esferas Direccionales de Roth","CRECIMIENTO ANTIHORARIO - PROGNATISMO","Valor ingresado: "+formatea.format(div)));
            }
        }else if(MainActivity.sexo=="Maculino"){
            if(div==61){
                lista.add(new Ricketts(R.drawable.esferas, "Esferas Direccionales de Roth","AREAS GRISES - CRECIMIENTO ANTIHORARIO.","Valor ingresado: "+formatea.format(div)));
            }
        }else if(MainActivity.sexo=="Fememnino"){
            if(div>=62 && div<=63){
                lista.add(new Ricketts(R.drawable.esferas, "Esferas Direccionales de Roth"," CRECIMIENTO DIRECTO HACIA ABAJO.","Valor ingresado: "+formatea.format(div)));
            }
        }else if(MainActivity.sexo=="Fememnino"){
            if(div>=59 && div<=61){
                lista.add(new Ricketts(R.drawable.esferas, "Esferas Direccionales de Roth"," AREAS GRISES - SE DETERMINA QUE LA PACIENTE TIENE CRECIMIENTO HORARIO.","Valor ingresado: "+formatea.format(div)));
            }
        }else if(MainActivity.sexo=="Masculino"){
            if(div>=59&& div<=60){
                lista.add(new Ricketts(R.drawable.esferas, "Esferas Direccionales de Roth"," AREAS GRISES - SE DETERMINA QUE EL PACIENTE TIENE CRECIMIENTO DIRECTO HACIA ABAJO.","Valor ingresado: "+formatea.format(div)));
            }
        }else if(MainActivity.sexo=="Masculino" || MainActivity.sexo=="Fememnino"){
            if(div>=54&&div<=58) {
                lista.add(new Ricketts(R.drawable.esferas, "Esferas Direccionales de Roth", "CRECIMIENTO HORARIO - RETROGNATISMO", "Valor ingresado: "+formatea.format(div)));
            }
        }

        // Age must be whole-number text, since Integer.parseInt throws NumberFormatException on
        // "10.5"; in every check below, age 12 counts with the younger group and gets the
        // future-tense wording, older ages the past tense.
        double edadP = Integer.parseInt(MainActivity.edad.getText().toString());
        // Ratio of t1 to t4: 72 and 72 give 1.0, the proportional item, and 74 and 71 give about
        // 1.042, the bg_encima item. The raw double is concatenated into the text, so it can show
        // many decimals.
        double medidTmandib = (Double.parseDouble(t1.getText().toString()) / Double.parseDouble(t4.getText().toString()));
        double medidRama = (Double.parseDouble(t2.getText().toString()) / Double.parseDouble(t3.getText().toString()));

        // Equality with 1 holds, for example, when t1 and t4 hold the same number; any other
        // quotient goes to the greater or smaller branch.
        if(medidTmandib==1){
                if (edadP <= 12) {
                    lista.add(new Ricketts(R.drawable.bg_normales, "POTENCIAL DE CRECIMIENTO", "EL PACIENTE TENDRÁ UN CRECIMIENTO PROPORCIONAL DEL CUERPO MANDIBULAR.", "Valor ingresado: " + medidTmandib));
                } else if (edadP > 12) {
                    lista.add(new Ricketts(R.drawable.bg_normales, "POTENCIAL DE CRECIMIENTO", "EL PACIENTE TUVO UN CRECIMIENTO PROPORCIONAL DEL CUERPO MANDIBULAR. ", "Valor ingresado: " + medidTmandib));
                }
        }else if (medidTmandib>1){
            if (edadP<=12) {
                lista.add(new Ricketts(R.drawable.bg_encima, "POTENCIAL DE CRECIMIENTO", "EL PACIENTE TIENE ALTO POTENCIAL DE CRECIMIENTO DEL CUERPO MANDIBULAR. ", "Valor ingresado: " + medidTmandib));
            }else if (edadP>12) {
                lista.add(new Ricketts(R.drawable.bg_encima, "POTENCIAL DE CRECIMIENTO", "EL PACIENTE TUVO ALTO POTENCIAL DE CRECIMIENTO DEL CUERPO MANDIBULAR ", "Valor ingresado: " + medidTmandib));
            }
        }else if (medidTmandib<1){
            if (edadP<=12) {
                lista.add(new Ricketts(R.drawable.bg_debajo, "POTENCIAL DE CRECIMIENTO", "EL PACIENTE TIENE BAJO POTENCIAL DE CRECIMIENTO DEL CUERPO MANDIBULAR.", "Valor ingresado: " + medidTmandib));
            }else if (edadP>12) {
                lista.add(new Ricketts(R.drawable.bg_debajo, "POTENCIAL DE CRECIMIENTO", "EL PACIENTE TUVO BAJO POTENCIAL DE CRECIMIENTO DE RAMA MANDIBULAR", "Valor ingresado: " + medidTmandib));
            }
        }

        // Seven exact (t2, t3) pairs give the proportional item. Matching works because parsing
        // the same decimal text, such as "38.6", yields the same double as the literal; "38.60"
        // also matches, but "38.59" does not and falls to the ratio checks.
        if(Double.parseDouble(t2.getText().toString())==29&&Double.parseDouble(t3.getText().toString())==38.6
                || Double.parseDouble(t2.getText().toString())==30&&Double.parseDouble(t3.getText().toString())==40
                || Double.parseDouble(t2.getText().toString())==31&&Double.parseDouble(t3.getText().toString())==41.3
                || Double.parseDouble(t2.getText().toString())==32&&Double.parseDouble(t3.getText().toString())==42.6
                || Double.parseDouble(t2.getText().toString())==33 && Double.parseDouble(t3.getText().toString())==44
                || Double.parseDouble(t2.getText().toString())==34 && Double.parseDouble(t3.getText().toString())==45.3
                || Double.parseDouble(t2.getText().toString())==35 && Double.parseDouble(t3.getText().toString())==46.6){
            if(edadP<=12){
                lista.add(new Ricketts(R.drawable.bg_normales,"POTENCIAL DE CRECIMIENTO","EL PACIENTE TENDRÁ UN BUEN CRECIMIENTO VERTICAL DE LA ALTURA FACIAL POSTERIOR.","Valor ingresado: "+t2.getText().toString()+" y "+t3.getText().toString()));
            }else if(edadP>12){
                lista.add(new Ricketts(R.drawable.bg_normales,"POTENCIAL DE CRECIMIENTO","EL PACIENTE TUVO UN BUEN CRECIMIENTO VERTICAL DE LA ALTURA FACIAL POSTERIOR.","Valor ingresado: "+t2.getText().toString()+" y "+t3.getText().toString()));
            }
        }else{
            // medidRama is t2 over t3: 32 and 45 give about 0.711, below 4, so the bg_debajo item
            // is added. A ratio of exactly 4 adds no growth item for the ramus.
            if(medidRama>4){
                if(edadP<=12){
                    lista.add(new Ricketts(R.drawable.bg_encima,"POTENCIAL DE CRECIMIENTO","EL PACIENTE TIENE ALTO POTENCIAL DE CRECIMIENTO DE RAMA MANDIBULAR.","Valor ingresado: "+medidRama));
                }else if(edadP>12){
                    lista.add(new Ricketts(R.drawable.bg_encima,"POTENCIAL DE CRECIMIENTO","EL PACIENTE TUVO ALTO POTENCIAL DE CRECIMIENTO DE RAMA MANDIBULAR ","Valor ingresado: "+medidRama));
                }
            }else if(medidRama<4){
                if(edadP<=12){
                    lista.add(new Ricketts(R.drawable.bg_debajo,"POTENCIAL DE CRECIMIENTO","EL PACIENTE TIENE BAJO POTENCIAL DE CRECIMIENTO DE RAMA MANDIBULAR.","Valor ingresado: "+medidRama));
                }else if(edadP>12){
                    lista.add(new Ricketts(R.drawable.bg_debajo,"POTENCIAL DE CRECIMIENTO","EL PACIENTE TUVO BAJO POTENCIAL DE CRECIMIENTO DE RAMA MANDIBULAR","Valor ingresado: "+medidRama));
                }
            }
        }


        return lista;
    }
}
