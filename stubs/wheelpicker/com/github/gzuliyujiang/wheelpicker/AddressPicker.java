// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang.wheelpicker, not served): the members this app calls, written from its callers.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A dialog picking a province, a city and a county from an address list in the app's assets:
 * a JSON array of {code, name, city: [{code, name, area: [{code, name}]}]}. Mode 0 shows all
 * three levels, mode 1 province and city, mode 2 the province alone; a level not shown is
 * handed on as null.
 */
public class AddressPicker extends ModalDialog {

    private final List<ProvinceEntity> provinces = new ArrayList<>();
    private final NumberPicker[] wheels = new NumberPicker[3];
    private int levels = 3;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        LinearLayout row = new LinearLayout(activity);
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = new NumberPicker(activity);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            final int level = i;
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> refresh(level + 1, null, null));
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        setBody(row);
    }

    /** Reads the address list from the asset file; the mode says how many levels are shown. */
    public void setAddressMode(String assetFile, int mode) {
        // Mode 2 here leaves only the province wheel, unlike AndroidPicker, where mode 2 shows the
        // city and county wheels and hides the province one; modes 0 and 1 match the library.
        levels = Math.max(1, Math.min(3, 3 - mode));
        provinces.clear();
        try (InputStream in = getContext().getAssets().open(assetFile)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            JSONArray list = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < list.length(); i++) {
                JSONObject p = list.getJSONObject(i);
                ProvinceEntity province = new ProvinceEntity(p.optString("code"), p.optString("name"));
                JSONArray cities = p.optJSONArray("city");
                for (int j = 0; cities != null && j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    CityEntity city = new CityEntity(c.optString("code"), c.optString("name"));
                    JSONArray areas = c.optJSONArray("area");
                    for (int k = 0; areas != null && k < areas.length(); k++) {
                        JSONObject a = areas.getJSONObject(k);
                        city.getChildren().add(new CountyEntity(a.optString("code"), a.optString("name")));
                    }
                    province.getChildren().add(city);
                }
                provinces.add(province);
            }
        } catch (IOException | JSONException e) {
            Log.e("AddressPicker", "cannot read " + assetFile, e);
        }
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(i < levels ? NumberPicker.VISIBLE : NumberPicker.GONE);
        }
        refresh(0, null, null);
    }

    /** Opens on the places of these names, where the list has them. */
    public void setDefaultValue(String province, String city, String county) {
        select(0, province);
        refresh(1, city, county);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    /** Fills the wheels from the given level down, opening each on the name given for it. */
    private void refresh(int level, String city, String county) {
        if (level == 0) {
            show(0, provinces);
        }
        if (level <= 1) {
            show(1, children(province()));
            select(1, city);
        }
        if (level <= 2) {
            show(2, children(city()));
            select(2, county);
        }
    }

    private static List<?> children(Object place) {
        if (place instanceof ProvinceEntity) {
            return ((ProvinceEntity) place).getChildren();
        }
        return place instanceof CityEntity ? ((CityEntity) place).getChildren() : new ArrayList<>();
    }

    private void show(int level, List<?> items) {
        String[] names = new String[Math.max(1, items.size())];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).toString();
        }
        NumberPicker wheel = wheels[level];
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
        wheel.setTag(items);
    }

    private void select(int level, String name) {
        List<?> items = (List<?>) wheels[level].getTag();
        for (int i = 0; name != null && items != null && i < items.size(); i++) {
            if (name.equals(items.get(i).toString())) {
                wheels[level].setValue(i);
                return;
            }
        }
    }

    private Object picked(int level) {
        List<?> items = (List<?>) wheels[level].getTag();
        int position = wheels[level].getValue();
        return level < levels && items != null && position < items.size() ? items.get(position) : null;
    }

    private ProvinceEntity province() {
        return (ProvinceEntity) picked(0);
    }

    private CityEntity city() {
        return (CityEntity) picked(1);
    }

    @Override
    protected void onOk() {
        ProvinceEntity province = province();
        if (listener != null && province != null) {
            listener.onAddressPicked(province, city(), (CountyEntity) picked(2));
        }
    }
}
