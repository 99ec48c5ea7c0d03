/*
 * Exercises the unit section: the list that opens each converter, one known conversion per
 * converter, input validation, reset, and the more-apps menu item with and without a store app.
 * Each conversion picks a source unit in the spinner, types a value and presses Calculate. It then
 * reads a result row as a double and compares it within a tolerance chosen to match the precision
 * of the expected factor.
 */
package com.ixdetix.maths.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UnitConverterTest {

    @Before
    public void freshDatabase() {
        // Clears the DataManager singleton so each test gets a new instance.
        DataManager.instance = null;
    }

    /** Picks the unit at position in the spinner, types input and presses Calculate. */
    private static void calculate(Activity activity, int position, String input) {
        // Area, Length and Volume keep their unit picker under spinner1 and the other converters
        // under spinner, so the id is chosen by activity type.
        Spinner spinner = activity.findViewById(activity instanceof Area || activity instanceof Length
                || activity instanceof Volume ? R.id.spinner1 : R.id.spinner);
        spinner.setSelection(position);
        // Idling delivers the selection to the activity before a value is typed, so Calculate uses
        // the chosen unit.
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.edittext)).setText(input);
        activity.findViewById(R.id.calculate).performClick();
    }

    private static double row(Activity activity, int id) {
        // Parses a result row as a double so tests compare numbers within a tolerance rather than
        // exact formatting. A blank row would throw here, so blank checks use text instead.
        return Double.parseDouble(((TextView) activity.findViewById(id)).getText().toString());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void unitListOpensEachConverter() {
        Unit unit = Robolectric.setupActivity(Unit.class);
        RecyclerView rec = unit.findViewById(R.id.rec);
        // The list is laid out tall enough for all eleven rows to exist as children.
        rec.measure(0, 0);
        rec.layout(0, 0, 480, 4000);
        // This order must match the list's row order. Each click's recorded intent is consumed and
        // compared by class name.
        Class<?>[] screens = {Area.class, Length.class, Volume.class, Weigth.class, Power.class, Speed.class,
                Time.class, Pressure.class, Force.class, Angle.class, Tempreture.class};
        assertEquals(screens.length, rec.getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            rec.getChildAt(i).performClick();
            assertEquals(screens[i].getName(), shadowOf(unit).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void areaConvertsSquareKilometresAndSquareCentimetres() {
        Area area = Robolectric.setupActivity(Area.class);
        // Position 0 is square kilometres: 1 km² is 100 hectares.
        calculate(area, 0, "1");
        assertEquals(100, row(area, R.id.txt_hecter), 1e-9);
        // Position 2 is square centimetres: 1 cm² is 1e-10 km², and the source unit's own row
        // echoes the input as "1.0".
        calculate(area, 2, "1");
        assertEquals(1e-10, row(area, R.id.txt_kilometer), 1e-20);
        assertEquals("1.0", text(area, R.id.txt_centimeter));
    }

    @Test
    public void lengthConvertsMilesToKilometres() {
        Length length = Robolectric.setupActivity(Length.class);
        // Position 1 is miles: 3 × 1.609344 = 4.828032 km, and the miles row echoes "3.0".
        calculate(length, 1, "3");
        assertEquals(4.828032, row(length, R.id.txt_kilometer), 1e-9);
        assertEquals("3.0", text(length, R.id.txt_miles));
    }

    @Test
    public void volumeConvertsUsGallonsToLitres() {
        Volume volume = Robolectric.setupActivity(Volume.class);
        // Position 9 is the US gallon, 3.785411784 litres.
        calculate(volume, 9, "1");
        assertEquals(3.785411784, row(volume, R.id.txt_liter), 1e-9);
    }

    @Test
    public void weightConvertsPoundsToGrams() {
        Weigth weigth = Robolectric.setupActivity(Weigth.class);
        // Position 1 is pounds: 1 lb is 453.59237 g.
        calculate(weigth, 1, "1");
        assertEquals(453.59237, row(weigth, R.id.txt_gram), 1e-9);
    }

    @Test
    public void powerConvertsKilowattsToMechanicalHorsepower() {
        Power power = Robolectric.setupActivity(Power.class);
        calculate(power, 1, "1");
        // Position 1 is kilowatts: 1 kW is about 1.341 mechanical horsepower, checked to 1e-3.
        assertEquals(1.341, row(power, R.id.txt_HPmechanical), 1e-3);
    }

    @Test
    public void speedConvertsKilometresPerHourToMetresPerSecond() {
        Speed speed = Robolectric.setupActivity(Speed.class);
        // Position 0 is km/h: 36 ÷ 3.6 = 10 m/s.
        calculate(speed, 0, "36");
        assertEquals(10, row(speed, R.id.txt_meter_second), 1e-9);
    }

    @Test
    public void timeConvertsHoursToSeconds() {
        Time time = Robolectric.setupActivity(Time.class);
        // Position 4 is hours: 2 × 3600 = 7200 s.
        calculate(time, 4, "2");
        assertEquals(7200, row(time, R.id.txt_second), 1e-9);
    }

    @Test
    public void pressureConvertsBarToPsi() {
        Pressure pressure = Robolectric.setupActivity(Pressure.class);
        // Position 3 is bar: 1 bar is about 14.5038 psi, checked to 1e-4.
        calculate(pressure, 3, "1");
        assertEquals(14.5038, row(pressure, R.id.txt_PSI), 1e-4);
    }

    @Test
    public void forceConvertsKipsAndPoundalsToNewtons() {
        Force force = Robolectric.setupActivity(Force.class);
        // Position 3 is the kip, 4448.222 N. The 1e-9 tolerance means the converter's factor must
        // carry exactly these digits.
        calculate(force, 3, "1");
        assertEquals(4448.222, row(force, R.id.txt_newton), 1e-9);
        // Position 7 is the poundal, 0.138255 N, held to the same tight tolerance.
        calculate(force, 7, "1");
        assertEquals(0.138255, row(force, R.id.txt_newton), 1e-9);
    }

    @Test
    public void angleConvertsQuadrantsToGons() {
        Angle angle = Robolectric.setupActivity(Angle.class);
        // Position 6 is the quadrant, a right angle, which is 100 gons.
        calculate(angle, 6, "1");
        assertEquals(100, row(angle, R.id.txt_gon), 1e-9);
    }

    @Test
    public void temperatureConvertsBothWays() {
        Tempreture tempreture = Robolectric.setupActivity(Tempreture.class);
        // Position 0 is Celsius: 100 × 9/5 + 32 = 212 °F.
        calculate(tempreture, 0, "100");
        assertEquals(212, row(tempreture, R.id.txt_fahrenheit), 1e-9);
        // Position 1 converts back: (212 − 32) × 5/9 = 100 °C, with a looser 1e-6 tolerance for
        // the rounding in the division.
        calculate(tempreture, 1, "212");
        assertEquals(100, row(tempreture, R.id.txt_celsius), 1e-6);
    }

    @Test
    public void inputWithoutDigitsShowsErrorAndNoResult() {
        Length length = Robolectric.setupActivity(Length.class);
        // None of these inputs has a digit. Empty, a lone sign, a lone point and both together
        // must each set the field error and leave the result row blank rather than producing a
        // number.
        for (String input : new String[]{"", "-", ".", "-."}) {
            calculate(length, 0, input);
            EditText field = length.findViewById(R.id.edittext);
            assertEquals("please enter value", field.getError().toString());
            assertEquals("", text(length, R.id.txt_meter));
        }
        // Every other converter gets the hardest case, "-.", at position 0. The class name is the
        // assertion message, so a failure names the converter.
        for (Class<? extends Activity> screen : Arrays.asList(Area.class, Volume.class, Weigth.class, Power.class,
                Speed.class, Time.class, Pressure.class, Force.class, Angle.class, Tempreture.class)) {
            Activity converter = Robolectric.setupActivity(screen);
            calculate(converter, 0, "-.");
            assertEquals(screen.getSimpleName(), "please enter value",
                    ((EditText) converter.findViewById(R.id.edittext)).getError().toString());
        }
    }

    @Test
    public void resetClearsFieldAndRows() {
        Pressure pressure = Robolectric.setupActivity(Pressure.class);
        calculate(pressure, 3, "1");
        // Reset after a calculation must empty the input, the source row and the result rows.
        pressure.findViewById(R.id.btn_reset).performClick();
        assertEquals("", text(pressure, R.id.edittext));
        assertEquals("", text(pressure, R.id.txt_bar));
        assertEquals("", text(pressure, R.id.txt_PSI));
    }

    @Test
    public void moreAppsOpensTheStore() {
        Unit unit = Robolectric.setupActivity(Unit.class);
        // Robolectric does not check whether any activity can handle an intent by default, so the
        // market link is recorded as started.
        shadowOf(unit).clickMenuItem(R.id.action_moreapp);
        Intent store = shadowOf(unit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.ixdetix.maths.formula", store.getDataString());
    }

    @Test
    public void moreAppsFallsBackToTheWebPageWithoutAStore() {
        // Only the web page is registered as resolvable. With activity checking switched on,
        // starting the market link fails, and the menu must fall back to the web intent.
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.ixdetix.maths.formula"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Using the symbols screen shows that this menu item is handled there too.
        Maths_symbols symbols = Robolectric.setupActivity(Maths_symbols.class);
        shadowOf(symbols).clickMenuItem(R.id.action_moreapp);
        assertEquals(web.getDataString(), shadowOf(symbols).getNextStartedActivity().getDataString());
        // The final null shows that exactly one activity was started, the web fallback.
        assertNull(shadowOf(symbols).getNextStartedActivity());
    }
}
