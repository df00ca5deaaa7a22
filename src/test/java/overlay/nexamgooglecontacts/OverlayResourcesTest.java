/*
 * Checks under Robolectric that the generated resource constants resolve and load. Each test
 * reflects over one nested R class, and assertNamed confirms that every field's id maps back to an
 * entry of the same name before the resources themselves are loaded. The palette test pairs the
 * light and dark tile arrays index by index.
 */
package overlay.nexamgooglecontacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverlayResourcesTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /**
     * Reads each public static int field with getInt(null); a mismatch reports the field name as
     * expected and the entry name as actual.
     */
    private void assertNamed(Class<?> type) throws Exception {
        for (Field field : type.getFields()) {
            assertEquals(field.getName(), res.getResourceEntryName(field.getInt(null)));
        }
    }

    @Test
    public void everyColourResolvesUnderItsName() throws Exception {
        assertNamed(R.color.class);
        for (Field field : R.color.class.getFields()) {
            // There is no assertion here; the test fails only if getColor throws for an id.
            res.getColor(field.getInt(null), null);
        }
    }

    @Test
    public void everyDrawableLoadsUnderItsName() throws Exception {
        assertNamed(R.drawable.class);
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(res.getDrawable(field.getInt(null), null));
        }
    }

    @Test
    public void paletteEntriesAreTheNamedTileColours() throws Exception {
        assertNamed(R.array.class);
        TypedArray light = res.obtainTypedArray(R.array.letter_tile_colors);
        TypedArray dark = res.obtainTypedArray(R.array.letter_tile_colors_dark);
        // There must be exactly 14 entries, and equal lengths let index i pair a light colour with
        // its dark one.
        assertEquals(14, light.length());
        assertEquals(light.length(), dark.length());
        for (int i = 0; i < light.length(); i++) {
            String name = res.getResourceEntryName(light.getResourceId(i, 0));
            // The entry name is the failure message; a name such as letter_tile_x_color passes
            // unless it contains default.
            assertTrue(name, name.matches("letter_tile_\\w+_color") && !name.contains("default"));
            // The dark entry at the same index must carry the light name plus _dark.
            assertEquals(name + "_dark", res.getResourceEntryName(dark.getResourceId(i, 0)));
            // The colour read through the array must equal the one resolved by its id.
            assertEquals(res.getColor(light.getResourceId(i, 0), null), light.getColor(i, 0));
            assertEquals(res.getColor(dark.getResourceId(i, 0), null), dark.getColor(i, 0));
        }
        light.recycle();
        dark.recycle();
    }

    @Test
    public void otherLabelsAreNonEmpty() {
        String[] labels = res.getStringArray(R.array.otherLabels);
        assertTrue(labels.length > 0);
        for (String label : labels) {
            assertTrue(!label.isEmpty());
        }
    }
}
