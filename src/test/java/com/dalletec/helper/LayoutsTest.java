/*
 * Every generated view binding class found in the compiled output directory is inflated and
 * counted. Each binding's static inflate is called by reflection: normal layouts take (inflater,
 * parent, attach) with a null parent, while merge layouts only offer (inflater, parent) and need a
 * real parent. Failures are collected with their cause so one run reports every broken layout, and
 * the final count is fixed at 110, so adding or removing a binding also fails the test.
 */
package com.dalletec.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every binding class inflates its layout: a layout that lacks a bound view makes bind() throw. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The app theme is applied so that themed attributes in the layouts resolve during
        // inflation.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // A path relative to the working directory; if the folder is absent, list() returns null
        // and the loop throws.
        String[] names = new File("target/classes/com/dalletec/helper/databinding").list();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : names) {
            // Skips nested classes and any class file that is not a top-level binding.
            if (!name.endsWith("Binding.class") || name.contains("$")) continue;
            Class<?> type = Class.forName("com.dalletec.helper.databinding." + name.replace(".class", ""));
            ViewBinding binding;
            try {
                Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                binding = (ViewBinding) inflate.invoke(null, inflater, null, false);
            } catch (NoSuchMethodException merge) {
                Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(activity));
            } catch (Exception e) {
                // Method.invoke wraps failures in InvocationTargetException, so the cause holds
                // the real inflation error.
                failed.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
                continue;
            }
            assertNotNull(binding.getRoot());
            count++;
        }
        assertEquals("layouts that do not inflate: " + failed, 0, failed.size());
        // Exact number of bindings expected; a new, removed or skipped binding changes it.
        assertEquals(110, count);
    }
}
