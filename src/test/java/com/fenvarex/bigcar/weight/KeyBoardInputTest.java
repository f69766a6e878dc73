/*
 * Drives KeyBoardInput inside a bare activity and records what its listener receives. Setup lays
 * the keyboard out and registers a listener that appends every onReceive text to received and
 * every onSuccess text to success. The helpers press, province and special tap keys by the text
 * they show. The tests cover the fixed-plate order (province, letter, digits), completion at seven
 * characters, the special-character popup and the eleven-character cap of free mode.
 */
package com.fenvarex.bigcar.weight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvarex.bigcar.R;
import com.fenvarex.bigcar.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The plate-number keyboard of the checks' plate popups (e.g. CheckLvtongActivity's
 * chepai_modify_keyboard): a province first, then a letter, then digits up to the plate length;
 * free mode only caps the length.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KeyBoardInputTest {

    private KeyBoardInput keyboard;
    /**
     * Every text passed to onReceive, in order; last reads the final entry.
     */
    private final List<String> received = new ArrayList<>();
    /**
     * Every completed plate passed to onSuccess, in order.
     */
    private final List<String> success = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built with a null attribute set, as for a view made in code.
        keyboard = new KeyBoardInput(activity, null);
        activity.setContentView(keyboard);
        // Idling the main looper lets the grids and the province list lay out, so their key
        // children exist when the tests search them.
        shadowOf(Looper.getMainLooper()).idle();
        keyboard.setOnKeyboardInputListener(new KeyboardInputListener() {
            @Override
            public void onReceive(String chepai) {
                received.add(chepai);
            }

            @Override
            public void onSuccess(String chepai) {
                success.add(chepai);
            }
        });
    }

    private void press(int gridId, String key) {
        ViewGroup grid = (ViewGroup) keyboard.findViewById(gridId);
        // Keys are matched by label, and the first child whose text equals key is clicked.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((TextView) grid.getChildAt(i)).getText().toString().equals(key)) {
                grid.getChildAt(i).performClick();
                return;
            }
        }
        // A missing label fails the test instead of pressing nothing.
        throw new AssertionError("no key " + key);
    }

    private void province(String name) {
        // Only province items already bound as RecyclerView children are searched, so the wanted
        // province must be among those laid out.
        RecyclerView provinces = (RecyclerView) keyboard.findViewById(R.id.component_keyboard_province_recycler);
        for (int i = 0; i < provinces.getChildCount(); i++) {
            TextView key = (TextView) provinces.getChildAt(i).findViewById(R.id.only_text_text);
            if (key.getText().toString().equals(name)) {
                key.performClick();
                return;
            }
        }
        throw new AssertionError("no province " + name);
    }

    private String last() {
        return received.get(received.size() - 1);
    }

    /** Opens the special-characters popup (the num grid's last key) and taps the key in it. */
    private void special(String key) {
        ViewGroup grid = (ViewGroup) keyboard.findViewById(R.id.component_keyboard_num_grid);
        // The special-character popup is opened from the num grid's last key, and withText finds
        // the character inside the popup.
        Views.withText(Views.popup(grid.getChildAt(grid.getChildCount() - 1)), key).performClick();
    }

    @Test
    public void fixedPlateNeedsProvinceThenLetterThenDigits() {
        // Type 0 selects the fixed-plate rules checked below.
        keyboard.setVehicleType(0);
        press(R.id.component_keyboard_num_grid, "1");
        // With no province chosen, a digit is refused with a toast.
        assertEquals("请输入省份！", ShadowToast.getTextOfLatestToast());
        province("鲁");
        press(R.id.component_keyboard_num_grid, "1");
        assertEquals("请输入字母！", ShadowToast.getTextOfLatestToast());
        // The digit after the province is refused as well, so the received text is still only the
        // province.
        assertEquals("鲁", last());
        press(R.id.component_keyboard_en_grid, "A");
        for (String digit : new String[]{"1", "2", "3", "4", "5", "6"}) {
            press(R.id.component_keyboard_num_grid, digit);
        }
        // 鲁, A and 12345 make seven characters, so the sixth digit, 6, leaves the text unchanged.
        assertEquals("鲁A12345", last());              // the seventh character completes it
        assertEquals("鲁A12345", success.get(0));
        province("京");                                 // a province tap replaces the first one
        assertEquals("京A12345", last());
        // 退格 removes the last character.
        press(R.id.component_keyboard_num_grid, "退格");
        assertEquals("京A1234", last());
    }

    @Test
    public void specialKeyEndsFixedPlateAtItsLength() {
        keyboard.setVehicleType(0);
        province("鲁");
        press(R.id.component_keyboard_en_grid, "A");
        for (String digit : new String[]{"1", "2", "3", "4"}) {
            press(R.id.component_keyboard_num_grid, digit);
        }
        // 鲁A1234 is six characters, so the special key adds the seventh and completes the plate.
        special("挂");
        assertEquals("鲁A1234挂", success.get(0));     // the seventh character completes it
        special("挂");
        assertEquals("鲁A1234挂", last());              // no eighth character
    }

    @Test
    public void freePlateIsCappedAtElevenCharacters() {
        // Type 2 is free mode, which only checks the length.
        keyboard.setVehicleType(2);
        // Twelve presses: the eleventh reaches the cap and the twelfth is refused with a toast.
        for (int i = 0; i < 12; i++) {
            press(R.id.component_keyboard_num_grid, "8");
        }
        assertEquals("88888888888", last());
        assertEquals("长度超过限制，请检查车牌！", ShadowToast.getTextOfLatestToast());
        // Reaching the cap in free mode does not count as a completed plate.
        assertEquals(0, success.size());
    }
}
