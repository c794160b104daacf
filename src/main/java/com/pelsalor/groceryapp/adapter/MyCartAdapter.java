/*
 * Shows the shopping cart rows and keeps them in step with a shared cart store and a saved copy.
 * onBindViewHolder fills each row from ItemModelList and wires the delete, plus and minus buttons.
 * The plus and minus handlers work out the new quantity and line total, copy the row's id, name
 * and unit into adapter fields, then call AddSingletonData. AddSingletonData points ItemModelList
 * at SingletonCartData's card list, updates or adds the matching item, and ends in
 * calculateTotalPrice. That method sums the line costs into the activity's labels and then saves
 * the list.
 */
package com.pelsalor.groceryapp.adapter;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pelsalor.groceryapp.R;
import com.pelsalor.groceryapp.activity.MyCartActivity;
import com.pelsalor.groceryapp.application.YuvaShetkariApplication;
import com.pelsalor.groceryapp.designpattern.SingletonCartData;
import com.pelsalor.groceryapp.designpattern_models.CartDetailModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressWarnings("ALL")
public class MyCartAdapter extends RecyclerView.Adapter<MyCartAdapter.UserViewHolder> {

    /**
     * Activity that hosts the list; calculateTotalPrice calls its checkoutLayout after every
     * recount.
     */
    private MyCartActivity mContext;
    /**
     * Rows shown by the adapter. It starts as the constructor's list and is replaced by the
     * singleton's card list on the first AddSingletonData call.
     */
    ArrayList<CartDetailModel> ItemModelList;
    /**
     * Unit price set only by the minus handler; AddSingletonData stores it as the price of any
     * item it creates.
     */
    int mProductPrice;
    private int Cart_size;
    private String image_url;
    class UserViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.im_item_image)
        ImageView im_item_image;
        @InjectView(R.id.tv_item_name)
        TextView tv_item_name;
        @InjectView(R.id.tv_unit)
        TextView tv_unit;
        @InjectView(R.id.tv_item_price)
        TextView tv_item_price;
        @InjectView(R.id.tv_price)
        TextView tv_price;
        @InjectView(R.id.textviewDecrement)
        TextView textviewDecrement;
        @InjectView(R.id.textviewValue)
        TextView textviewValue;
        @InjectView(R.id.textviewIncrement)
        TextView textviewIncrement;
        @InjectView(R.id.imv_delete)
        ImageView imv_delete;
        @InjectView(R.id.progressbar_my_cart)
        ProgressBar progressbar_my_cart;

        public UserViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    public MyCartAdapter(MyCartActivity Context, ArrayList<CartDetailModel> mMyCartArray) {
        this.mContext = Context;
        this.ItemModelList = mMyCartArray;
    }
    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the list, so the root keeps its layout_* attributes.
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.activity_mycart_item, viewGroup, false);
        UserViewHolder viewHolder = new UserViewHolder(view);
        return viewHolder;
    }

    ArrayList<String> unitArray;
    /**
     * Scratch values shared by the plus and minus handlers of every row. Each click overwrites
     * them before AddSingletonData reads Quantity and total.
     */
    int setValuePosition = 1;
    int total = 0;
    private int Quantity = 0;
    /**
     * Sum of all line costs from the latest calculateTotalPrice call.
     */
    public int totalprice = 0;
    private String BaseUrl;

    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {
        holder.tv_item_name.setTypeface(YuvaShetkariApplication.getBold());
        holder.tv_unit.setTypeface(YuvaShetkariApplication.getRegular());
        holder.tv_price.setTypeface(YuvaShetkariApplication.getBold());
        holder.tv_item_price.setTypeface(YuvaShetkariApplication.getBold());

        // Each item keeps its quantity and its line cost, which is quantity times unit price, as
        // strings.
        holder.textviewValue.setText("" + ItemModelList.get(position).getQty());
        // The unit price comes back by integer division of line cost by quantity: cost "120" with
        // qty "3" gives 40, and cost "100" with qty "3" gives 33.
        int originalPrice = Integer.parseInt(ItemModelList.get(position).getProduct_cost()) / Integer.parseInt(ItemModelList.get(position).getQty());
        holder.tv_item_price.setText("" + originalPrice);
        holder.tv_item_name.setText(ItemModelList.get(position).getProduct_name());
        holder.tv_unit.setText(ItemModelList.get(position).getUnit_quantity() + "-" + ItemModelList.get(position).getUnit_name());

        // The item's image path is appended to the upload base address; the shared field is
        // overwritten on every bind.
        BaseUrl="http://uploads-host.example/GloceryAdmin/uploads/" + ItemModelList.get(position).getUrl();
        // Picasso scales the image to 400 by 400 pixels. The spinner is hidden only when loading
        // succeeds, so after an error it stays visible.
        Picasso.with(mContext).load(BaseUrl).resize(400,400).into(holder.im_item_image, new Callback() {
            @Override
            public void onSuccess() {

                if (holder.progressbar_my_cart != null) {
                    holder.progressbar_my_cart.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError() {

            }
        });

// hile onClick untuk delet itemnya

        holder.imv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                for (int i = 0; i < SingletonCartData.getInstance().option.size(); i++) {
                    if (SingletonCartData.getInstance().option.get(i).getId().equals(ItemModelList.get(position).getId())) {
                        ItemModelList.remove(i);
                        break;
                    }
                }
                // The list is refreshed and the totals recomputed whether or not a match was
                // found; calculateTotalPrice also saves the cart.
                notifyDataSetChanged();
                calculateTotalPrice();
            }
        });

// Hile yang mendefinisikan fungsi onClick pada itemnya untuk melakukan update melalui el textviewIncrement.setTag pemprogrm akan mendefinisikan kelas onClick

        holder.textviewIncrement.setTag(position);
        holder.textviewIncrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

// Definisi indeks posisi yang diklik

                int lItemIndex = Integer.parseInt("" + v.getTag());

// Mengembalikan nilai ID, nama produk, nama unit, nomor unit berdasarkan posisi indeks item

                try {

                    // Row details are copied into adapter fields because AddSingletonData reads
                    // them from there instead of taking parameters.
                    product_id = ItemModelList.get(lItemIndex).getId();
                    product_name = ItemModelList.get(lItemIndex).getProduct_name();
                    mUnit_Name = ItemModelList.get(lItemIndex).getUnit_name();
                    mUnit_quantity = ItemModelList.get(lItemIndex).getUnit_quantity();
                    mUnit_Id = ItemModelList.get(lItemIndex).getUnit_id();

                    // Unit price is the current line cost divided by the quantity shown before the
                    // increment; cost "80" with "2" shown gives 40.
                    int lProductPrice = Integer.parseInt(ItemModelList.get(position).getProduct_cost()) / Integer.parseInt(holder.textviewValue.getText().toString());

// Nilai posisi pengaturan ditambah dengan 1 ke textviewIncrement.

                    setValuePosition = Integer.parseInt(holder.textviewValue.getText().toString()) + 1;
                    // The new quantity is the shown value plus one. With 2 shown, Quantity becomes
                    // 3 and total below becomes 3 * 40 = 120.
                    Quantity = setValuePosition;

                    Log.e("Item quantity", "" + Quantity);

// Setelah mengambil nilai posisi, mendefinisikan total harga dengan mengalikan jumlah dengan harga produk dan menetapkannya ke variabel total

                    total = setValuePosition * lProductPrice;
                    image_url = ItemModelList.get(lItemIndex).getUrl();
                    // The row's text is updated directly, and AddSingletonData then writes the
                    // same quantity and total into the stored item.
                    holder.textviewValue.setText("" + setValuePosition);
                    AddSingletonData();

                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    // A non-numeric cost or quantity stops the click here, before the text or the
                    // stored item changes.
                    e.printStackTrace();
                }

            }
        });

// Hile yang mendefinisikan fungsi OnClick ke textviewDecrement. Tag akan ditambahkan. Kami menggunakan metode setTag untuk meneruskan indeks posisi ke terkait dengan setiap item.

        holder.textviewDecrement.setTag(position);
        holder.textviewDecrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

// Mengambil nilai indeks maka ia akan menjadi tahu item mana yang di-klik. Oleh karena itu, gunakan nilai indeks untuk menarik data dari lokasi tertentu.

                    int lItemIndex = Integer.parseInt("" + view.getTag());

// Mengembalikan nilai ID, nama produk, nama unit, nomor unit berdasarkan posisi indeks item

                    product_id = ItemModelList.get(lItemIndex).getId();
                    // The same hand-off fields as the plus handler are filled before
                    // AddSingletonData reads them.
                    product_name = ItemModelList.get(lItemIndex).getProduct_name();
                    mUnit_Name = ItemModelList.get(lItemIndex).getUnit_name();
                    mUnit_quantity = ItemModelList.get(lItemIndex).getUnit_quantity();
                    mUnit_Id = ItemModelList.get(lItemIndex).getUnit_id();

                    // Quantity shown on screen. The decrement is skipped entirely at 0, so the
                    // count never goes below zero.
                    setValuePosition = Integer.parseInt(holder.textviewValue.getText().toString());
                    if (setValuePosition != 0) {

                        // Example: cost "120" with "3" shown gives a unit price of 40; the
                        // quantity then drops to 2 and the total to 80.
                        mProductPrice = Integer.parseInt(ItemModelList.get(position).getProduct_cost()) / Integer.parseInt(holder.textviewValue.getText().toString());
                        setValuePosition = setValuePosition - 1;
                        Quantity = setValuePosition;

                        total = mProductPrice * setValuePosition;
                        image_url = ItemModelList.get(lItemIndex).getUrl();
                        holder.textviewValue.setText("" + setValuePosition);

                        if (holder.textviewValue.getText().equals("0")) {
                        }
                        // A row that reaches zero stays in place here. AddSingletonData removes
                        // zero-quantity items, since Quantity 0 also makes total 0.
                        AddSingletonData();
                    }

                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

    }
    /**
     * Hand-off fields describing the clicked row, written by the plus and minus handlers just
     * before AddSingletonData runs.
     */
    private String product_id, product_name, mUnit_Name, mUnit_quantity, mUnit_Id;
    /**
     * Set during the scan in AddSingletonData when an item with product_id already exists.
     */
    boolean foundduplicateItem;

// Memperbarui atau menambahkan item saat ini ke keranjang singleton, lalu menghitung ulang total.

    private void AddSingletonData() {

        final SingletonCartData singletonCartData = SingletonCartData.getInstance();

        // From here on the adapter shows the list returned by getCardList instead of the
        // constructor's list.
        ItemModelList = singletonCartData.getCardList();

        if (ItemModelList != null && !ItemModelList.isEmpty()) {

// Iterasi melalui item untuk mencegah duplikat dalam daftar

            Iterator<CartDetailModel> iterator = ItemModelList.iterator();
            foundduplicateItem = false;
            // Every item whose id matches, compared case-insensitively, gets the new total,
            // quantity and image path. The scan does not stop at the first match.
            while (iterator.hasNext()) {
                CartDetailModel tempObj = iterator.next();

// Memasukkan Data Hanya Jika Id item tidak null

                if (tempObj.getId() != null && product_id != null) {
                    if (tempObj.getId().equalsIgnoreCase(product_id)) {
                        tempObj.setProduct_cost("" + total);
                        tempObj.setQty("" + Quantity);
                        tempObj.setUrl(image_url);
                        foundduplicateItem = true;
                    }
                }
            }

            // With no match, a new item is built from the hand-off fields and appended to the
            // singleton option list.
            if (!foundduplicateItem && product_name != null) {
                CartDetailModel md = new CartDetailModel("" + Quantity, product_name, "" + total, product_id, image_url, mUnit_Id, "" + mProductPrice, mUnit_quantity, mUnit_Name);
                md.setQty("" + Quantity);
                md.setProduct_name(product_name);
                md.setProduct_cost("" + total);
                md.setId(product_id);
                md.setUnit_id(mUnit_Id);
                md.setUrl(image_url);
                md.setUnit_name(mUnit_Name);
                md.setUnit_quantity(mUnit_quantity);
                md.setPrice("" + mProductPrice);
                singletonCartData.option.add(md);
            } else if (foundduplicateItem && product_name != null && Quantity == 0 && total == 0) {
                for (int i = 0; i < ItemModelList.size(); i++) {
                    if (ItemModelList.get(i).getQty().equals("0")) {
                        ItemModelList.remove(i--);
                    }
                }
                notifyDataSetChanged();
            }
        } else if (product_name != null && Quantity != 0) {
            CartDetailModel md = new CartDetailModel("" + Quantity, product_name, "" + total, product_id, image_url, mUnit_Id, "" + mProductPrice, mUnit_quantity, mUnit_Name);
            md.setQty("" + Quantity);
            md.setProduct_name(product_name);
            md.setProduct_cost("" + total);
            md.setId(product_id);
            md.setUrl(image_url);
            md.setUnit_name(mUnit_Name);
            md.setUnit_id(mUnit_Id);
            md.setUnit_quantity(mUnit_quantity);
            md.setPrice("" + mProductPrice);
            singletonCartData.option.add(md);
        }
        // Every path ends by recomputing the totals, which also saves the cart.
        calculateTotalPrice();
    }

    public void calculateTotalPrice() {

        // Reset on each call, so the result is the current sum and not a running one.
        totalprice = 0;
        if (ItemModelList != null) {

// Iterasi melalui list ArrayList yang disebut barang untuk mendapatkan harga barang dari setiap item dan tambahkan ke nilai sebelumnya
// var Iterator dan diatur ke iterator dari koleksi daftar item.

            Iterator<CartDetailModel> iterator = ItemModelList.iterator();

// Gunakan while untuk meminta iterator menjadi true. Tujuannya adalah bahwa selama ada item dalam daftar, itu akan melakukan iterasi.

            while (iterator.hasNext()) {

// CartDetailModel tempObj = iterator.next (): dibuat objek model CartDetailModel.

                CartDetailModel tempObj = iterator.next();

                // Null or empty costs are skipped, and a cost that fails to parse is printed and
                // skipped; costs "80", "" and "x" give 80.
                if (tempObj.getProduct_cost() != null && !tempObj.getProduct_cost().isEmpty()) {

// coba-coba minta untuk menangani pengecualian
// Gunakan metode parseInt untuk mengubah string ke int dan tambahkan cost ke totalprice

                    try {
                        totalprice += Integer.parseInt(tempObj.getProduct_cost());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The labels are static fields of MyCartActivity and must be set before this runs.
            MyCartActivity.tv_item_price.setText("" + totalprice);
            YuvaShetkariApplication.onSetAmount(String.valueOf(totalprice));
            // The item count comes from the singleton list. Before the first AddSingletonData call
            // this can differ from ItemModelList.
            String cartsize = String.valueOf(SingletonCartData.getInstance().getCardList().size());
            Log.d("Cart size", "" + cartsize);
            MyCartActivity.tv_number_of_item.setText(cartsize + " Items | ");
            mContext.checkoutLayout();
        }
        // Runs even when ItemModelList is null, so the saved copy is refreshed on every call.
        saveArrayToSharedPreference();

    }
    private void saveArrayToSharedPreference() {
        // The stored list is cleared before the singleton's list is written under the current user
        // id.
        YuvaShetkariApplication.onDeleteArray();
        YuvaShetkariApplication.saveSharedPreferencesLogList(mContext, YuvaShetkariApplication.onGetUserId(), SingletonCartData.getInstance().getCardList());
    }
    @Override
    public int getItemCount() {
        // The row count follows ItemModelList, so it changes when AddSingletonData points the
        // field at another list.
        return ItemModelList.size();
    }
}
