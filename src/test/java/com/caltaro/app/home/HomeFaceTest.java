/*
 * Walks Home's face-shape tile from the two gender cards to the shape grid and on to a product
 * list. It checks the arguments each fragment gets and the text it shows. The second card carries
 * the gender into the grid, and the grid row's position picks the shape that ends up in the list's
 * path.
 */
package com.caltaro.app.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltaro.app.AppRunner;
import com.caltaro.app.R;
import com.caltaro.app.activities.main.MainActivity;
import com.caltaro.app.fragments.homeFace.HomeFaceFragment;
import com.caltaro.app.fragments.homeFaceSubcategory.HomeFaceSubcategoryFragment;
import com.caltaro.app.fragments.productListContainer.ProductListContainerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.caltaro.app.home.Screens.await;
import static com.caltaro.app.home.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** "Which glasses suit my face": Home's tile → two cards → face-shape grid → the shape's product list. */
@RunWith(RobolectricTestRunner.class)
public class HomeFaceTest {

    @Test
    public void aCardOpensItsShapesAndAShapeOpensItsProductList() {
        MainActivity main = Screens.startHome();
        // The tile sits on Home's own view, so Home must be shown before the tap.
        tap(Screens.home(main).getView().findViewById(R.id.btnWhichGlass_HomeFragment));
        View face = await(main, HomeFaceFragment.class).getView();
        // the cards' gender labels are fixed by position: the first is "Erkek", the second "Kadın"
        assertEquals("Erkek Yüz Şekilleri", ((TextView) face.findViewById(R.id.tvTitle1_HomeFaceFragment)).getText().toString());
        assertEquals("Kadın Yüz Şekilleri", ((TextView) face.findViewById(R.id.tvTitle2_HomeFaceFragment)).getText().toString());

        tap(face.findViewById(R.id.btnReview2_HomeFaceFragment));
        HomeFaceSubcategoryFragment shapes = await(main, HomeFaceSubcategoryFragment.class);
        // The second card passes its gender as an argument, and the grid repeats that card's
        // title.
        assertEquals("Kadın", shapes.getArguments().getString("gender"));
        assertEquals("Kadın Yüz Şekilleri", ((TextView) shapes.getView().findViewById(R.id.tvHomeFaceText_HomeFaceSubcategoryFragment)).getText().toString());
        RecyclerView grid = shapes.getView().findViewById(R.id.recyclerView_HomeFaceSubcategoryFragment);
        // Four shapes for this gender; the grid's texts begin with the first shape's label and
        // include the oval.
        assertEquals(4, grid.getAdapter().getItemCount());
        String texts = AppRunner.texts(grid);
        assertTrue(texts, texts.startsWith("Kalp yüz") && texts.contains("Oval yüz"));

        // the row's "İncele" button leaves the tap to its row
        View oval = grid.findViewHolderForAdapterPosition(2).itemView;
        // Index 2 is the oval row; its shape and the chosen gender form the list's path checked
        // below.
        Screens.touch(oval, oval.findViewById(R.id.btnReview_LayoutHomeFaceSubcategoryRowItem));
        ProductListContainerFragment list = await(main, ProductListContainerFragment.class);
        assertEquals(2, list.getArguments().getInt("incomingType"));
        assertEquals("/yuz-sekli/kadin-oval", list.getArguments().getString("product_list_incoming_value"));
        // The list must then load products of that shape, which arrive later, hence the wait.
        assertTrue(AppRunner.idleUntil(() -> AppRunner.texts(list.getView()).contains("Solano Soft Square"), 5000));
    }
}
