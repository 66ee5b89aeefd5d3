/*
 * Collects a name, an age and a sex choice, and opens the Bjork screen only when all three are
 * present, otherwise showing a toast. Each radio button, when it is checked on click, writes its
 * label into the static sexo field. The next button then reads that field together with both text
 * fields at click time.
 */
package larry.app.borjk_jarabak;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;

public class MainActivity extends AppCompatActivity {

private MaterialButton sig;
private MaterialRadioButton masc, fem;
/**
 * These are public and static, so they can be reached through the class without an instance; sexo
 * starts empty, which the validation below treats as no choice made.
 */
public static TextInputEditText names, edad;
public static String sexo = "";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        names = findViewById(R.id.names);
        edad = findViewById(R.id.edad);

        sig = findViewById(R.id.sig);

        masc = findViewById(R.id.mas);
        fem = findViewById(R.id.fem);

        /*Clicks de los radiobuttons*/
        masc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(masc.isChecked()){
                        sexo = "Masculino";
                }
            }
        });
        fem.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                if(fem.isChecked()){
                        sexo = "Fememnino";
                }
            }
        });

        sig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*VALIDACIONES DE LOS CAMPOS*/
                if(names.getText().length() != 0
                        && edad.getText().length() != 0
                        && sexo.length() != 0){
                    Intent intent = new Intent(getApplicationContext(), Bjork.class);
                    startActivity(intent);
                }else{
                    Toast.makeText(getApplicationContext(), "!Llene todos los campos!", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
