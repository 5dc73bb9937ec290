package com.dalletec.helper;

import static com.dalletec.helper.TestServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dalletec.helper.activity.moves.editMoves.AddAdditionalDetailsActivity;
import com.dalletec.helper.activity.moves.editMoves.AddSubCategoryActivity;
import com.dalletec.helper.activity.moves.editMoves.EditItemDetailsActivity;
import com.dalletec.helper.activity.moves.editMoves.SearchItemsActivity;
import com.dalletec.helper.activity.moves.editMoves.SelectItemsActivity;
import com.dalletec.helper.modelClasses.movesModel.ItemDetailsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Adding an item to a move being edited (categories, sub-categories, search, item details and photos). */
@RunWith(RobolectricTestRunner.class)
public class AddItemTest {
    private Application app;

    @Before
    public void setUp() {
        TestServer.start();
        app = ApplicationProvider.getApplicationContext();
        TestServer.signIn(app, "verified@example.com", "Secret123");
        EditItemDetailsActivity.setEditItemsList(new ArrayList<>(List.of(item("7", "Sofa", "25"))));
    }

    /** Category grid → Furniture's sub-categories → Dining Table opens the details with its price and assembly. */
    @Test
    public void pickFromCategoryAndSubCategory() {
        SelectItemsActivity select = Robolectric.buildActivity(SelectItemsActivity.class).setup().get();
        RecyclerView grid = select.findViewById(R.id.add_item_recyclerView);
        TestServer.await(() -> grid.getAdapter().getItemCount() == 3);
        row(grid, 0).performClick();
        Intent toSub = next(AddSubCategoryActivity.class);
        assertEquals("1", toSub.getStringExtra("category_id"));
        assertEquals("Furniture", toSub.getStringExtra("item_name"));

        AddSubCategoryActivity sub = Robolectric.buildActivity(AddSubCategoryActivity.class, toSub).setup().get();
        RecyclerView types = sub.findViewById(R.id.item_type_recyclerView);
        TestServer.await(() -> types.getAdapter().getItemCount() == 4);
        assertEquals("Dining Table", ((TextView) row(types, 1).findViewById(R.id.select_item_type_text)).getText().toString());
        row(types, 1).performClick();
        Intent toDetails = next(AddAdditionalDetailsActivity.class);
        assertEquals("12", toDetails.getStringExtra("sub_category_id"));
        assertEquals("20", toDetails.getStringExtra("item_price"));
        assertEquals(1, toDetails.getIntExtra("can_assemble", -1));
        assertEquals("0", toDetails.getStringExtra("is_custom_item"));

        shadowOf(sub).receiveResult(toDetails, Activity.RESULT_OK, null);   // the item added closes the chain
        assertTrue(sub.isFinishing());
    }

    /** A category without sub-categories (204) says so. */
    @Test
    public void emptyCategory_saysNoItems() {
        AddSubCategoryActivity sub = Robolectric.buildActivity(AddSubCategoryActivity.class,
                new Intent(app, AddSubCategoryActivity.class).putExtra("category_id", "9").putExtra("item_name", "Other")).setup().get();
        TextView none = sub.findViewById(R.id.no_content_title);
        TestServer.await(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.no_sub_category_found), none.getText().toString());
    }

    /** Search: an empty query is refused; "box" finds the boxes; an unknown word (204) is offered as a custom item. */
    @Test
    public void searchItems_foundOrCustom() {
        SearchItemsActivity search = Robolectric.buildActivity(SearchItemsActivity.class).setup().get();
        EditText query = search.findViewById(R.id.search_items);
        query.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Please input text for search.", ShadowToast.getTextOfLatestToast());

        RecyclerView results = search.findViewById(R.id.search_items_recyclerview);
        query.setText("box");
        TestServer.await(() -> results.getAdapter().getItemCount() == 2);
        row(results, 1).performClick();
        Intent found = next(AddAdditionalDetailsActivity.class);
        assertEquals("22", found.getStringExtra("sub_category_id"));
        assertEquals("Large Box", found.getStringExtra("item_name"));

        query.setText("piano");
        TestServer.await(() -> results.getAdapter().getItemCount() == 1
                && ((TextView) row(results, 0).findViewById(R.id.select_item_type_text)).getText().toString().equals("piano"));
        row(results, 0).performClick();
        Intent custom = next(AddAdditionalDetailsActivity.class);
        assertEquals("piano", custom.getStringExtra("item_name"));
        assertEquals("1", custom.getStringExtra("is_custom_item"));
        assertEquals("0", custom.getStringExtra("item_price"));
    }

    /** Dining Table ×2 with assembly and an uploaded photo is added to the move's list: 2 × (20 + 5). */
    @Test
    public void addItemWithPhoto_addedToList() throws Exception {
        AddAdditionalDetailsActivity details = Robolectric.buildActivity(AddAdditionalDetailsActivity.class,
                new Intent(app, AddAdditionalDetailsActivity.class).putExtra("sub_category_id", "12").putExtra("item_name", "Dining Table")
                        .putExtra("item_image", "").putExtra("item_price", "20").putExtra("can_assemble", 1)
                        .putExtra("is_custom_item", "0")).setup().get();
        assertEquals(View.VISIBLE, details.findViewById(R.id.can_assemble_layout).getVisibility());
        pickPhoto(details);
        fill(details, "60", "30", "40", "80", "Oak table");
        details.findViewById(R.id.assemle_checkbox).performClick();
        details.findViewById(R.id.increment_btn).performClick();
        details.findViewById(R.id.continue_btn).performClick();

        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        ItemDetailsModel added = EditItemDetailsActivity.getEditItemsList().get(1);
        assertEquals("Dining Table", added.getItem_name());
        assertEquals("2", added.getQuantity());
        assertEquals("1", added.getIs_assamble());
        assertEquals("50.0", added.getTotal_amount());
        String url = added.getItem_photo().get(0);
        assertTrue(url, url.contains("/uploads/"));
        assertEquals(1, TestServer.state().getAsJsonArray("uploads").size());
    }

    /** A custom item (search miss) is priced by weight ($15 over 80 lbs), or $15 when carried by two. */
    @Test
    public void customItem_pricedByWeightOrTwoPersonCarry() throws Exception {
        Intent piano = new Intent(app, AddAdditionalDetailsActivity.class).putExtra("sub_category_id", "0").putExtra("item_name", "piano")
                .putExtra("item_image", "").putExtra("item_price", "0").putExtra("can_assemble", 0).putExtra("is_custom_item", "1");
        AddAdditionalDetailsActivity byWeight = Robolectric.buildActivity(AddAdditionalDetailsActivity.class, piano).setup().get();
        pickPhoto(byWeight);
        fill(byWeight, "50", "40", "30", "60", "Upright");
        byWeight.findViewById(R.id.continue_btn).performClick();
        assertEquals("10.0", EditItemDetailsActivity.getEditItemsList().get(1).getTotal_amount());   // 50 < 60 lbs ≤ 80

        AddAdditionalDetailsActivity twoPerson = Robolectric.buildActivity(AddAdditionalDetailsActivity.class, piano).setup().get();
        assertEquals(View.VISIBLE, twoPerson.findViewById(R.id.two_person_carry_layout).getVisibility());
        View carry = twoPerson.findViewById(R.id.two_person_carry_checkbox);
        carry.performClick();
        carry.performClick();   // unticked before any weight was taken (it crashed)
        pickPhoto(twoPerson);
        fill(twoPerson, "50", "40", "30", "60", "Upright");
        carry.performClick();
        twoPerson.findViewById(R.id.continue_btn).performClick();
        assertEquals("15.0", EditItemDetailsActivity.getEditItemsList().get(2).getTotal_amount());

        AddAdditionalDetailsActivity heavy = Robolectric.buildActivity(AddAdditionalDetailsActivity.class, piano).setup().get();
        pickPhoto(heavy);
        fill(heavy, "50", "40", "30", "120", "Grand");
        heavy.findViewById(R.id.continue_btn).performClick();
        assertEquals("15.0", EditItemDetailsActivity.getEditItemsList().get(3).getTotal_amount());   // over 80 lbs
    }

    /** Checks, in the code's order: a photo, then sizes present and non-zero, weight ≤ 300; junk needs its details. */
    @Test
    public void itemChecks_refuseWithoutPhotoOrSizes() throws Exception {
        AddAdditionalDetailsActivity fresh = Robolectric.buildActivity(AddAdditionalDetailsActivity.class,
                new Intent(app, AddAdditionalDetailsActivity.class).putExtra("sub_category_id", "13").putExtra("item_name", "Chair")
                        .putExtra("item_image", "").putExtra("item_price", "8").putExtra("can_assemble", 0)
                        .putExtra("is_custom_item", "0")).setup().get();
        fresh.findViewById(R.id.continue_btn).performClick();
        assertEquals(app.getString(R.string.take_photo_text), ShadowToast.getTextOfLatestToast());

        AddAdditionalDetailsActivity sofa = edit(0);   // the listed Sofa has a photo and sizes
        fill(sofa, "", "30", "40", "80", "Grey");
        assertRefused(sofa, app.getString(R.string.enter_item_width));
        fill(sofa, "0", "30", "40", "80", "Grey");
        assertRefused(sofa, "Width can't be zero.");
        fill(sofa, "60", "30", "40", "350", "Grey");
        assertRefused(sofa, "Item weight must be less than 300 lbs.");

        EditItemDetailsActivity.getEditItemsList().add(item("8", "Junk", "60"));
        AddAdditionalDetailsActivity junk = edit(1);
        assertRefused(junk, app.getString(R.string.junk_detail_error_txt));
        assertEquals("Sofa", EditItemDetailsActivity.getEditItemsList().get(0).getItem_name());
        assertEquals(2, EditItemDetailsActivity.getEditItemsList().size());
    }

    // ---- helpers ----

    private static ItemDetailsModel item(String id, String name, String price) {
        boolean junk = name.equals("Junk");
        return new ItemDetailsModel(id, name, price, "1", price, "0", junk ? "0" : "84", junk ? "0" : "35",
                junk ? "0" : "38", junk ? "0" : "120", "", "0", new ArrayList<>(List.of(TestServer.move("107").getAsJsonArray("items").get(0).getAsJsonObject()
                .getAsJsonArray("item_photo").get(0).getAsString())), "0");   // the server's seeded upload
    }

    private AddAdditionalDetailsActivity edit(int pos) {
        return Robolectric.buildActivity(AddAdditionalDetailsActivity.class, new Intent(app, AddAdditionalDetailsActivity.class)
                .putExtra("for_edit_result", true).putExtra("item_pos", pos)).setup().get();
    }

    private static void assertRefused(AddAdditionalDetailsActivity a, String message) {
        a.findViewById(R.id.continue_btn).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    private static void fill(Activity a, String width, String height, String depth, String weight, String info) {
        ((EditText) a.findViewById(R.id.item_width)).setText(width);
        ((EditText) a.findViewById(R.id.item_height)).setText(height);
        ((EditText) a.findViewById(R.id.item_depth)).setText(depth);
        ((EditText) a.findViewById(R.id.item_weight)).setText(weight);
        ((EditText) a.findViewById(R.id.additional_info)).setText(info);
    }

    /** Taps the photo placeholder and answers the picker (the cropper stand-in) with a small PNG; waits for the upload. */
    private void pickPhoto(Activity a) throws Exception {
        a.findViewById(R.id.take_photo_placeholder).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(TestServer.image(app, "item.png")));
        RecyclerView photos = a.findViewById(R.id.take_item_photo_recyclerview);
        TestServer.await(() -> photos.getAdapter().getItemCount() == 1);
    }

    /** The next started activity, which must be of the given class. */
    private Intent next(Class<?> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
