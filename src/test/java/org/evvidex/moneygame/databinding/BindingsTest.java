/*
 * Finds every generated binding class in the directory that holds ActivityMain202Binding, checks
 * that there is exactly one per layout resource, and inflates each one through its static inflate
 * method under AppTheme. Any bind failure makes the test throw.
 */
package org.evvidex.moneygame.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.util.Arrays;

import org.evvidex.moneygame.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every layout through its binding class. bind throws when a bound view is missing or
 * has another type, or when the root has another type.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingInflates() throws Exception {
        // Layouts are inflated under AppTheme so theme attribute references in them resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The binding classes are listed from the directory that holds one of them.
        File dir = new File(ActivityMain202Binding.class.getResource("ActivityMain202Binding.class").toURI())
                .getParentFile();
        // The resource URI becomes a directory only while classes are unpacked on disk.
        String[] names = dir.list((d, name) -> name.endsWith("Binding.class"));
        // Sorted so failures come in the same order on every run.
        Arrays.sort(names);
        // One binding class per layout.
        assertEquals(R.layout.class.getFields().length, names.length);
        for (String name : names) {
            // "ActivityMain202Binding.class" becomes "ActivityMain202Binding" in this package.
            Class<?> c = Class.forName(BindingsTest.class.getPackage().getName() + "."
                    + name.substring(0, name.length() - ".class".length()));
            // Static method, so the receiver is null; a failure inside inflate arrives wrapped in
            // InvocationTargetException.
            ViewBinding binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
            // The file name is the message, naming the binding that failed.
            assertNotNull(name, binding.getRoot());
        }
    }
}
