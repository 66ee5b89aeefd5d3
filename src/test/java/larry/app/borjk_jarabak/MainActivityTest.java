/*
 * Exercises the patient form: fillForm starts MainActivity, types a name and age and optionally
 * clicks a sex button, and BjorkTest reuses it to reach the Bjork screen. The sig button may start
 * Bjork only when name, age and sex are all given; otherwise it shows a toast and starts nothing.
 * The chosen sex lives in the static MainActivity.sexo, so it must be reset before each test and
 * before any check that relies on no choice.
 */
package larry.app.borjk_jarabak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The patient form, started as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void forgetSex() {
        // sexo is static, so a choice made in an earlier test would carry over.
        MainActivity.sexo = "";
    }

    /** Starts the form, types the name and age and clicks the sex button sexId (none when 0). */
    static MainActivity fillForm(String name, String age, int sexId) {
        MainActivity form = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TextView) form.findViewById(R.id.names)).setText(name);
        ((TextView) form.findViewById(R.id.edad)).setText(age);
        if (sexId != 0) {
            // Passing 0 skips the click, so the form keeps whatever sexo already holds; callers
            // that need "no choice" reset it first.
            form.findViewById(sexId).performClick();
        }
        return form;
    }

    @Test
    public void nextOpensBjorkOnceNameAgeAndSexAreGiven() {
        MainActivity form = fillForm("Ana", "10", R.id.mas);
        assertEquals("Masculino", MainActivity.sexo);
        // Clicking the other button must both replace sexo and uncheck the first button, so the
        // two act as one radio group.
        form.findViewById(R.id.fem).performClick();
        assertEquals("Fememnino", MainActivity.sexo);
        assertFalse(((RadioButton) form.findViewById(R.id.mas)).isChecked());

        form.findViewById(R.id.sig).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(Bjork.class.getName(), next.getComponent().getClassName());

        // sexo still holds the previous choice from this test, so without this reset the unchosen
        // form would pass.
        MainActivity.sexo = "";
        MainActivity unchosen = fillForm("Ana", "10", 0);
        unchosen.findViewById(R.id.sig).performClick();
        assertEquals("!Llene todos los campos!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(unchosen).getNextStartedActivity());
    }

    @Test
    public void emptyNameOrAgeShowsToastAndStays() {
        String[][] forms = {{"", "10"}, {"Ana", ""}};
        for (int i = 0; i < forms.length; i++) {
            MainActivity form = fillForm(forms[i][0], forms[i][1], R.id.mas);
            form.findViewById(R.id.sig).performClick();
            // Toasts accumulate within a test, so the count grows by one per rejected form,
            // proving each click showed exactly one.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("!Llene todos los campos!", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(form).getNextStartedActivity());
        }
    }
}
