/*
 * Checks that the generated data-binding mapper is consistent with itself and with the layouts.
 * The first test reads the mapper's source text to learn which binding class each layout tag is
 * built into. It reads the tag-to-layout-id map by reflection, requires both to cover the same
 * tags, and inflates every layout to confirm it yields that class. The second test confirms that
 * the mapper rejects a root view whose tag belongs to a different layout.
 */
package com.lorvilia.mobikul.odoo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.DataBinderMapperImpl;
import com.petsegypt.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    /** Every layout the mapper knows inflates, through DataBindingUtil, to the binding class it names. */
    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        // The path is relative, so it resolves against the working directory; the test must run
        // from the module root or the read fails with NoSuchFileException.
        String mapperSource = new String(Files.readAllBytes(Paths.get(
                "src/main/java/com/lorvilia/mobikul/odoo/DataBinderMapperImpl.java")), StandardCharsets.UTF_8);
        Map<String, String> bindingOfTag = new HashMap<>();
        // Captures each branch of the form `"layout/x_0".equals(tag)) { return new XBindingImpl(`,
        // giving the entry layout/x_0 → XBindingImpl; only tags ending in _0 match.
        Matcher matcher = Pattern.compile("\"(layout/\\w+_0)\"\\.equals\\(tag\\)\\)\\s*\\{\\s*return new (\\w+)\\(").matcher(mapperSource);
        while (matcher.find()) {
            bindingOfTag.put(matcher.group(1), matcher.group(2));
        }
        // LayoutTagKeys is a nested class, so its binary name joins the outer name with '$'; sKeys
        // is static, hence get(null).
        Class<?> tagKeys = Class.forName(DataBinderMapperImpl.class.getName() + "$LayoutTagKeys");
        Field keysField = tagKeys.getDeclaredField("sKeys");
        keysField.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Integer> layoutOfTag = (Map<String, Integer>) keysField.get(null);
        // Fails if a tag has a layout id but no constructing branch in the source, or the reverse.
        assertEquals(layoutOfTag.keySet(), bindingOfTag.keySet());

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Map.Entry<String, Integer> entry : layoutOfTag.entrySet()) {
            // A throwaway FrameLayout parent lets root layout params resolve, and attachToRoot
            // false keeps the view unattached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), new FrameLayout(activity), false);
            // The tag is the failure message, so a mismatch names the layout; only simple class
            // names are compared.
            assertEquals(entry.getKey(), bindingOfTag.get(entry.getKey()), binding.getClass().getSimpleName());
            // No variables are set, so every binding expression must cope with null data without
            // throwing.
            binding.executePendingBindings();
        }
    }

    @Test
    public void rootTaggedForAnotherLayoutIsRefused() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Plain inflation keeps the root's fragment_home tag, and it is then offered to the mapper
        // as fragment_empty.
        View homeRoot = LayoutInflater.from(activity).inflate(R.layout.fragment_home, null);
        assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, homeRoot, R.layout.fragment_empty));
    }
}
