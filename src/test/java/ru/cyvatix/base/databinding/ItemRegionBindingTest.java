/*
 * Checks that the region list item keeps a fixed generated layout id and that its binding inflates
 * it to a single view.
 */
package ru.cyvatix.base.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.cyvatix.base.R;

@RunWith(RobolectricTestRunner.class)
public class ItemRegionBindingTest {

    @Test
    public void inflatesTheRegionItemUnderTheFirstCommitsLayoutId() {
        assertEquals(2131624466, R.layout.item_region);

        ItemRegionBinding binding = ItemRegionBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));

        // The layout's root is the name text view itself, so both accessors return one instance.
        assertSame(binding.getRoot(), binding.tvRegionName);
    }
}
