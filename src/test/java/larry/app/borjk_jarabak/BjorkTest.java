/*
 * Drives the Björk-Jarabak screen end to end. openBjork fills and submits the patient form, then
 * starts Bjork with the intent that form produced, so every test first passes the form's own
 * checks. ver types the thirteen measurements, presses the button and returns the dialog that
 * results. row, rows and band read that dialog's list back, either as text or as the centre pixel
 * of a row's image. measures builds each input as NORMAL with a few fields changed, so a test
 * alters only the value it checks.
 */
package larry.app.borjk_jarabak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Björk-Jarabak screen, reached through the patient form, and the rules of its list.
 * Native graphics decode the band images to their real pixels.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class BjorkTest {

    /** t1..t13, each inside its normal range; t7 and t11 as the screen starts them. */
    private static final String[] NORMAL = {"72", "33", "44", "72", "80", "120", "0", "123", "143", "130", "0", "53", "72"};
    // The centre colours of the placeholder band images.
    private static final int ENCIMA = 0xFFE53935, DEBAJO = 0xFF1E88E5, NORMALES = 0xFF43A047;
    /**
     * Prefix of the optional Roth row, which appears only for some t7 ratios, so tests match on it
     * with startsWith or contains.
     */
    private static final String ROTH = "Esferas Direccionales de Roth";

    /** Fills the patient form with age and the sex button sexId, presses sig and starts what it asked for. */
    private static Bjork openBjork(String age, int sexId) {
        MainActivity form = MainActivityTest.fillForm("Ana", age, sexId);
        // The form starts no activity itself in Robolectric; the click only records an intent,
        // which the next line reads back.
        form.findViewById(R.id.sig).performClick();
        // getNextStartedActivity is null if the form rejected its input, so a failed form check
        // surfaces here rather than in the assertions.
        return Robolectric.buildActivity(Bjork.class, shadowOf(form).getNextStartedActivity()).setup().get();
    }

    /** NORMAL with some fields changed: measures(5, "78", 6, "100") sets t5 to 78 and t6 to 100. */
    private static String[] measures(Object... changes) {
        String[] values = NORMAL.clone();
        for (int i = 0; i < changes.length; i += 2) {
            // Fields are numbered from 1, so changes[i] - 1 is the array index. Pairs must
            // alternate Integer then String, or the casts fail.
            values[(Integer) changes[i] - 1] = (String) changes[i + 1];
        }
        return values;
    }

    /** Types values into t1..t13, presses ver and returns the dialog that shows then. */
    private static Dialog ver(Bjork bjork, String... values) {
        // Passing fewer than thirteen values leaves the later fields as they were from the
        // previous call on the same screen.
        for (int i = 0; i < values.length; i++) {
            ((TextView) bjork.findViewById(bjork.getResources().getIdentifier("t" + (i + 1), "id", bjork.getPackageName()))).setText(values[i]);
        }
        bjork.findViewById(R.id.ver).performClick();
        // The dialog is built on the main looper, so it must be drained before the latest dialog
        // can be read.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click showed no dialog, as with an empty field. Otherwise it is the newest
        // dialog, and earlier ones from the same screen stay open.
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Scrolls the dialog's list to position and returns that row. */
    private static View row(Dialog dialog, int position) {
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition is null for rows that are not laid out, so the list
        // scrolls first and the looper is drained to run the layout.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Every row as "name | message | value", in order. */
    private static List<String> rows(Dialog dialog) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        // Each row is fetched through row, so long lists are scrolled one position at a time
        // rather than read only from the visible part.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(dialog, i);
            rows.add(text(row, R.id.txtNombre) + " | " + text(row, R.id.txtVALOR) + " | " + text(row, R.id.txt_elgi));
        }
        return rows;
    }

    /** The centre colour of the image that Glide loads into the row at position. */
    private static int band(Dialog dialog, int position) throws InterruptedException {
        ImageView image = row(dialog, position).findViewById(R.id.imgagg);
        // Glide decodes off the main thread and delivers on it, so this polls for up to 200 × 25
        // ms, about five seconds, idling the looper each time.
        for (int wait = 0; image.getDrawable() == null && wait < 200; wait++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The centre pixel is compared to ENCIMA, DEBAJO or NORMALES to tell which band image a
        // row got.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void verListsEveryResultInADialog() throws InterruptedException {
        Bjork bjork = openBjork("10", R.id.mas);
        Dialog dialog = ver(bjork, NORMAL);

        assertTrue(dialog.isShowing());
        assertEquals("BjÖrk Jarabak", text(dialog.getWindow().getDecorView(), R.id.titul_estu));
        // t7 is rewritten by the screen as t5/t6 × 100 to two decimals: 80/120 × 100 = 66.67,
        // replacing the 0 typed in.
        assertEquals("66.67", text(bjork.getWindow().getDecorView(), R.id.t7));
        // t11 is rewritten as the sum of t8, t9 and t10: 123 + 143 + 130 = 396.0.
        assertEquals("396.0", text(bjork.getWindow().getDecorView(), R.id.t11));
        assertEquals(Arrays.asList(
                "BASE CRANEAL ANTERIOR (S-Na) | DETERMINA LAS PROPORCIONES ESQUELETICAS DE TODAS LAS ESTRUCTURAS:  ? | Valor ingresado: 72",
                "BASE CRANEAL POSTERIOR (Ar-Go) | REPRESENTA UN SEGMENTO DE LA ALTURA FACIAL POSTERIOR: ? | Valor ingresado: 33",
                "ALTURA DE LA RAMA ASCENDENTE (Ar-Go) | DESCRIBE EL CRECIMIENTO VERTICAL DE LA RAMA DE LA MANDIBULAR:  ? | Valor ingresado: 44",
                "LONGITUD DEL CUERPO MANDIBULAR (Go-Me) | DETERMINA LA LONGITUD DEL CUERPO DE LA MANDIBULA:   ? | Valor ingresado: 72",
                "ALTURA FACIAL POSTERIOR (S-Go) | DESCRIBE EL CRECIMIENTO VERTICAL TOTAL DE LA PARTE ANTERIOR DE LA CARA ? | Valor ingresado: 80",
                "ALTURA FACIAL ANTERIOR (Na-Me) | DESCRIBE EL CRECIMIENTO VERTICAL TOTAL DE LA PARTE POSTERIOR DE LA CARA:  ? | Valor ingresado: 120",
                "ALTURA FACIAL ANTERIOR/ALTURA FACIAL POSTERIOR (S-Go/Na-Me) x 100% | 59% - 63% CRECIMIENTO VERTICAL | Valor ingresado: 66.67",
                "ANGULO DE LA SILLA (Na-S-Ar) | DETERMINA EL PATRÓN ESQUELÉTICO (DEFLEXIÓN CRANEANA) ? | Valor ingresado: 123",
                "ANGULO ARTICULAR (S-Ar-Go) | DETERMINA LA POSICIÓN MANDIBULAR: ? | Valor ingresado: 143",
                "ANGULO GONIACO (Ar-Go-Me) | DEFINE LA MORFOLOGÍA MANDIBULAR Y SU RELACIÓN CON LA ALTURA DE LA CARA: ? | Valor ingresado: 130",
                "SUMA DE LOS ANGULOS | PERMITE OBTENER UNA RESULTANTE DE LA DIRECCIÓN DE CRECIMIENTO:  ? | Valor ingresado: 396.0",
                "ANGULO GONIACO SUPERIOR (Ar-Go-Na) | DETERMINA LA DIRECCIÓN DE CRECIMIENTO DE LA RAMA ASCENDENTE DE  LA MANDIBULA EN SENTIDO ANTERO POSTERIOR: ? | Valor ingresado: 53",
                "ANGULO GONIACO INFERIOR (Na-Go-Me) | DETERMINA LA DIRECCIÓN DEL CRECIMIENTO EN SENTIDO VERTICAL DE LA MANDIBULA:  ? | Valor ingresado: 72",
                ROTH + " | CRECIMIENTO ANTIHORARIO - PROGNATISMO | Valor ingresado: 66.67",
                "POTENCIAL DE CRECIMIENTO | EL PACIENTE TENDRÁ UN CRECIMIENTO PROPORCIONAL DEL CUERPO MANDIBULAR. | Valor ingresado: 1.0",
                "POTENCIAL DE CRECIMIENTO | EL PACIENTE TENDRÁ UN BUEN CRECIMIENTO VERTICAL DE LA ALTURA FACIAL POSTERIOR. | Valor ingresado: 33 y 44"),
                rows(dialog));
        assertEquals(NORMALES, band(dialog, 0));

        // The close button must dismiss the dialog, not only hide its content.
        dialog.findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
    @Test
    public void t1BandsAtTheirBounds() throws InterruptedException {
        Bjork bjork = openBjork("10", R.id.mas);
        // Each case gives a t1 value, the expected band colour and the expected message. 74 must
        // still count as normal, 74.1 must be just above the range and 70.99 below it.
        Object[][] cases = {
                {"74", NORMALES, "DETERMINA LAS PROPORCIONES ESQUELETICAS DE TODAS LAS ESTRUCTURAS:  ?"},
                {"74.1", ENCIMA, "VALORES MAYORES NOS INDICA UNA BASE CRANEAL ANTERIOR LARGA"},
                {"70.99", DEBAJO, "VALORES MENORES NOS  INDICA UNA BASE CRANEAL ANTERIOR CORTA"}};
        for (Object[] bound : cases) {
            Dialog dialog = ver(bjork, measures(1, bound[0]));
            assertEquals(bound[2], text(row(dialog, 0), R.id.txtVALOR));
            assertEquals(bound[1], band(dialog, 0));
        }
    }

    @Test
    public void t7AndT11AreRecomputedAndBanded() throws InterruptedException {
        Bjork bjork = openBjork("10", R.id.mas);
        // t7 and t11 are typed with wrong values, 999 and 1, to show both are recomputed rather
        // than read. 78/120 × 100 = 65.00 and 130 + 150 + 140 = 420.0.
        Dialog dialog = ver(bjork, measures(5, "78", 7, "999", 8, "130", 9, "150", 10, "140", 11, "1"));
        List<String> rows = rows(dialog);
        assertEquals("ALTURA FACIAL ANTERIOR/ALTURA FACIAL POSTERIOR (S-Go/Na-Me) x 100% | 54% - 58% CRECIMIENTO HORARIO  ? | Valor ingresado: 65.00", rows.get(6));
        assertEquals(NORMALES, band(dialog, 6));
        assertEquals("SUMA DE LOS ANGULOS | VALORES MAYORES CRECIMIENTO HIPERDIVERGENTE  | Valor ingresado: 420.0", rows.get(10));
        assertEquals(ENCIMA, band(dialog, 10));

        // Only t5 changes, so t6 stays 120: 75/120 × 100 = 62.50, which falls below the range and
        // gets the DEBAJO band.
        dialog = ver(bjork, measures(5, "75"));
        assertEquals("62.50", text(bjork.getWindow().getDecorView(), R.id.t7));
        assertEquals("64% - 80% CRECIMIENTO ANTIHORARIO", text(row(dialog, 6), R.id.txtVALOR));
        assertEquals(DEBAJO, band(dialog, 6));

        // A zero t6 gives an infinite ratio, which t7 must hold in a form that reads back.
        dialog = ver(bjork, measures(6, "0"));
        assertEquals("Infinity", text(bjork.getWindow().getDecorView(), R.id.t7));
        assertEquals(ENCIMA, band(dialog, 6));
    }

    @Test
    public void rothSpheresOnlyForRatiosFrom64To80() {
        Bjork bjork = openBjork("10", R.id.fem);
        // With t6 at 100, t5 equals the ratio, so 64 lands exactly on the lower bound and the Roth
        // row must appear with 64.00.
        assertTrue(rows(ver(bjork, measures(5, "64", 6, "100"))).contains(ROTH + " | CRECIMIENTO ANTIHORARIO - PROGNATISMO | Valor ingresado: 64.00"));
        // Values just outside both ends, 63.99 and 80.01, must leave the Roth row out entirely.
        for (String t5 : new String[] {"63.99", "80.01"}) {
            for (String row : rows(ver(bjork, measures(5, t5, 6, "100")))) {
                assertFalse(row, row.startsWith(ROTH));
            }
        }
    }

    /** The two growth-potential rows, from t1/t4 and from t2 and t3, that close the list. */
    private static List<String> growth(String age, String... values) {
        List<String> rows = rows(ver(openBjork(age, R.id.mas), values));
        // The last two rows are the ones that depend on age, so the rows before them are dropped.
        return rows.subList(rows.size() - 2, rows.size());
    }

    @Test
    public void growthPotentialByAgeRatiosAndExactPairs() {
        String growth = "POTENCIAL DE CRECIMIENTO | EL PACIENTE ";
        // Age 12 with t1/t4 = 74/72 = 1.0277… must read as high mandibular-body potential. The
        // exact pair t2 = 29, t3 = 38.60 must be reported as that pair rather than as a ratio.
        assertEquals(Arrays.asList(
                growth + "TIENE ALTO POTENCIAL DE CRECIMIENTO DEL CUERPO MANDIBULAR.  | Valor ingresado: 1.0277777777777777",
                growth + "TENDRÁ UN BUEN CRECIMIENTO VERTICAL DE LA ALTURA FACIAL POSTERIOR. | Valor ingresado: 29 y 38.60"),
                growth("12", measures(1, "74", 2, "29", 3, "38.60")));
        // At age 13 the wording switches to past tense, "TUVO". Here t1/t4 = 72/72 = 1.0 and t2/t3
        // = 33/8 = 4.125.
        assertEquals(Arrays.asList(
                growth + "TUVO UN CRECIMIENTO PROPORCIONAL DEL CUERPO MANDIBULAR.  | Valor ingresado: 1.0",
                growth + "TUVO ALTO POTENCIAL DE CRECIMIENTO DE RAMA MANDIBULAR  | Valor ingresado: 4.125"),
                growth("13", measures(3, "8")));
        // At age 12, t1/t4 = 72/74 = 0.9729… and t2/t3 = 33/44.5 = 0.7415…, and both must be
        // reported as low potential.
        assertEquals(Arrays.asList(
                growth + "TIENE BAJO POTENCIAL DE CRECIMIENTO DEL CUERPO MANDIBULAR. | Valor ingresado: 0.972972972972973",
                growth + "TIENE BAJO POTENCIAL DE CRECIMIENTO DE RAMA MANDIBULAR. | Valor ingresado: 0.7415730337078652"),
                growth("12", measures(4, "74", 3, "44.5")));
    }

    @Test
    public void emptyMeasurementShowsToastAndNoDialog() {
        Bjork bjork = openBjork("10", R.id.mas);
        // Blanking t9 must stop the dialog, so ver finds no dialog at all, and a toast asks for
        // every field instead.
        assertNull(ver(bjork, measures(9, "")));
        assertEquals("!Llene todos los campos!", ShadowToast.getTextOfLatestToast());
    }
}
