/*
 * Shows eight part titles in a grid; a tap saves the position in selectedId and starts
 * ContentActivity with it as the "id" extra and the matching title, with no ad requested on the
 * way.
 */
package com.f02.HayDayWTTH1983;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

/**
 * Topic grid; tapping an item opens ContentActivity for that position.
 */
public class MainActivity extends AppCompatActivity {
    GridView gridView;
    int selectedId;
    /** The grid position is the "id" that ContentActivity maps to a page, 0 to 7. */
    String[] titles = {"Part 1", "Part 2", "Part 3", "Part 4", "Part 5", "Part 6", "Part 7", "Part 8"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        InitGrid();
    }

    private void InitGrid() {
        gridView = findViewById(R.id.gridView);
        // The built-in one-line text layout shows each title, so titles is the only list that must
        // match ContentActivity's page range.
        gridView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // LoadDetail reads the position from this field rather than from a parameter.
                selectedId = position;
                LoadDetail();
            }
        });
    }

    private void LoadDetail() {
        Intent content = new Intent(MainActivity.this, ContentActivity.class);
        // Tapping the third cell gives position 2, so ContentActivity loads part3.html.
        content.putExtra("id", selectedId);
        // The adapter is built on titles, so a tapped position is always a valid index here.
        content.putExtra("title", titles[selectedId]);
        startActivity(content);
    }
}
