/*
 * Supplies a GridView with one cell per title: getCount follows titles, getItem returns the title,
 * and getView fills a grid_item cell with the icon and title at the same position. The arrays are
 * kept by reference, not copied. icons must be at least as long as titles, or getView throws for
 * any position past its end.
 */
package com.f02.FalloutShelterWTTH;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * MainActivity's grid cells: one a title, each showing the icon of the same position above it.
 */
public class GridItemAdapter extends BaseAdapter {
    private Context context;
    private int[] icons;
    private String[] titles;

    public GridItemAdapter(Context context, int[] icons, String[] titles) {
        this.context = context;
        this.icons = icons;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused when one is passed in, and both its views are set again so
        // nothing from its last position remains. inflate does not attach the new cell to parent,
        // because the grid adds it itself.
        View cell = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        ((ImageView) cell.findViewById(R.id.icon)).setImageResource(icons[position]);
        ((TextView) cell.findViewById(R.id.title)).setText(titles[position]);
        return cell;
    }
}
