/*
 * Robolectric tests check that generated resource ids resolve to resources with matching entry
 * names, and that CardView attribute lookup takes values from the attribute set over the default
 * style resource, falling back to the style when no attributes are given.
 */
package androidx.cardview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : new Class<?>[] {R.attr.class, R.color.class, R.dimen.class, R.style.class}) {
            for (Field field : type.getFields()) {
                // Style names containing dots appear in Java with underscores, so underscores are
                // turned back into dots before comparing; for example, field CardView_Light is
                // expected to resolve to entry CardView.Light.
                String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
                assertEquals(name, res.getResourceEntryName(field.getInt(null)));
            }
        }
    }

    @Test
    public void layoutWinsOverStyles() {
        // The explicit 8dp must win over CardView_Light, so the expected radius is 8 times density
        // in pixels, for example 16 at density 2.0.
        TypedArray card = context.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.cardCornerRadius, "8dp").build(),
                R.styleable.CardView, R.attr.cardViewStyle, R.style.CardView_Light);
        assertEquals(8 * res.getDisplayMetrics().density, card.getDimension(R.styleable.CardView_cardCornerRadius, 0), 0);
        // With a null attribute set and no default style attribute, values can only come from
        // CardView_Dark.
        card = context.obtainStyledAttributes(null, R.styleable.CardView, 0, R.style.CardView_Dark);
        assertEquals(res.getDimension(R.dimen.cardview_default_radius), card.getDimension(R.styleable.CardView_cardCornerRadius, 0), 0);
        assertEquals(context.getColor(R.color.cardview_dark_background), card.getColor(R.styleable.CardView_cardBackgroundColor, 0));
    }
}
