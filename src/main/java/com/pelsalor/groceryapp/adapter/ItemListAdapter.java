/*
 * Shows products as cards in a RecyclerView, each with a unit spinner, a quantity counter and an
 * image loaded by Picasso, and keeps a shared singleton cart in step with the counters.
 * onBindViewHolder builds the row's unit list, restores quantity and price from the cart when the
 * product id is already there, and wires the listeners. The add, increment, decrement and
 * unit-selection handlers copy the touched row's product, unit, quantity and total into
 * adapter-wide fields and then call AddSingletonData. That method reads only those fields, so they
 * must be set before each call. It then recomputes the total, saves the cart to shared preferences
 * and asks the activity to refresh its cart count.
 */
package com.pelsalor.groceryapp.adapter;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.pelsalor.groceryapp.R;
import com.pelsalor.groceryapp.activity.ItemDetailsActivity;
import com.pelsalor.groceryapp.activity.ItemListActivity;
import com.pelsalor.groceryapp.application.YuvaShetkariApplication;
import com.pelsalor.groceryapp.designpattern.SingletonCartData;
import com.pelsalor.groceryapp.designpattern_models.CartDetailModel;
import com.pelsalor.groceryapp.get_product.GetProductModel;
import com.pelsalor.groceryapp.get_product.GetUnitModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Iterator;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.UserViewHolder> {

	/**
	 * Owning activity: the context for spinner adapters, Picasso and intents, and the receiver of
	 * setCartCount after each cart change.
	 */
	private ItemListActivity mContext;
	/**
	 * Products shown; row positions and view tags index into it, and setFilter replaces it.
	 */
	ArrayList<GetProductModel.Data> mItemListArray;
	/**
	 * Intent extra key under which a row's unit list is passed to the details screen.
	 */
	public static final String SPINNER_ARRAY = "spinner_array";
	private int mspinnerposition;
	ArrayAdapter<String> mAdapterItemUnit;
	/**
	 * Fields from here to Quantity are scratch state shared by every row: a handler overwrites
	 * them for the row it serves, then AddSingletonData reads them.
	 */
	private String mprice;
	private String mProduct;
	private String mUnit_name;
	private String mUnit_quantity;
	/**
	 * Quantity being written, taken from the row's counter text.
	 */
	int setValuePosition = 1;
	private String BaseUrl;
	ArrayList<CartDetailModel> ItemModelList;
	/**
	 * Set by AddSingletonData when at least one cart entry matched product_id.
	 */
	boolean foundduplicateItem;
	/**
	 * Quantity times unit price, stored as the entry's cost; for example 3 at 40 gives 120.
	 */
	int total = 0;
	private String product_id,product_name;
	private String image_url;
	private String mUnitId;
	private int Cart_size;
	private int Quantity = 0;
	/**
	 * Sum of all cart entry costs, rebuilt by calculateTotalPrice.
	 */
	public int totalprice = 0;
    ArrayList<String> unitArray;
    private DisplayImageOptions options;


    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public ItemListAdapter(ItemListActivity Context, ArrayList<GetProductModel.Data> mItemListArray) {
		mContext = Context;
		this.mItemListArray = mItemListArray;
        unitArray=new ArrayList<>();
        unitArray.add("250grm");
        unitArray.add("500grm");
        unitArray.add("1kg");

	}

	/**
	 * Inflates without attaching because RecyclerView attaches the row; the holder's constructor
	 * injects its views.
	 */
	@Override
	public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.activity_item_list_item, parent, false);
		UserViewHolder viewHolder=new UserViewHolder(view);

		return viewHolder;
	}


	/**
	 * Holders are reused, so every bind resets the texts, visibility and all listeners; the
	 * listeners capture this holder and position.
	 */
	@Override
	public void onBindViewHolder(final UserViewHolder holder,final int position) {

		holder.tv_veg_name.setTypeface(YuvaShetkariApplication.getBold());
		holder.tv_price.setTypeface(YuvaShetkariApplication.getBold());
		holder.tv_price_vegtable.setTypeface(YuvaShetkariApplication.getBold());
		// Built fresh on each bind by copying the product's unit entries in order. Spinner index i
		// therefore matches getMuti_unit index i, and the details screen receives this same list.
		final ArrayList<GetUnitModel> units = new ArrayList<>();

		if (!mItemListArray.isEmpty()) {
			units.clear();
			for (int i = 0; i < mItemListArray.get(position).getMuti_unit().size(); i++) {
				units.add(new GetUnitModel(mItemListArray.get(position).getMuti_unit().get(i).getName(),
						mItemListArray.get(position).getMuti_unit().get(i).getQuantity(),
						mItemListArray.get(position).getMuti_unit().get(i).get$$hashKey(),
						mItemListArray.get(position).getMuti_unit().get(i).getUnit_id(),
						mItemListArray.get(position).getMuti_unit().get(i).getPrice(),
						mItemListArray.get(position).getMuti_unit().get(i).getMarket_price()
				));
			}
		}

		final ArrayAdapter<GetUnitModel> adapter = new ArrayAdapter<GetUnitModel>(mContext, R.layout.support_simple_spinner_dropdown_item, units);
		adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
		holder.spinner_unit.setAdapter(adapter);
		// Runs for the initial selection after setAdapter and after setSelection as well as for
		// user picks.
		holder.spinner_unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				mProduct = adapterView.getItemAtPosition(i).toString();
				mspinnerposition = i;

				holder.tv_price_vegtable.setText("" + mItemListArray.get(position).getMuti_unit().get(i).getPrice());
				mprice = String.valueOf(mItemListArray.get(position).getMuti_unit().get(i).getPrice());
				mUnit_name = mItemListArray.get(position).getMuti_unit().get(i).getName();
				mUnitId = mItemListArray.get(position).getMuti_unit().get(i).getUnit_id();
				mUnit_quantity = mItemListArray.get(position).getMuti_unit().get(i).getQuantity();
				// Only a row already counted writes to the cart, keeping its count at the new
				// unit's price; for example count 2 and price 60 gives total 120.
				if (holder.rlayout_add_number_items.getVisibility() == View.VISIBLE) {
					product_id = mItemListArray.get(position).getId();
					product_name = mItemListArray.get(position).getProduct_name();
					setValuePosition = Integer.parseInt(holder.textviewValue.getText().toString());
					Quantity = setValuePosition;
					total = setValuePosition * (Integer.parseInt(mprice));
					image_url = mItemListArray.get(position).getImage();
					holder.textviewValue.setText("" + setValuePosition);

					AddSingletonData();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});

		// Looks for this product in the cart. On a match, the cart's price, name and quantity are
		// shown, the counter replaces the add button, and the unit with that price is selected.
		// Each earlier non-matching entry resets the row to defaults first, so with no match the
		// row ends as defaults. Defaults need at least one unit entry, since unit 0's price is
		// shown.
		SingletonCartData singletonOptionAddItemtoCart = SingletonCartData.getInstance();
		ItemModelList = singletonOptionAddItemtoCart.getCardList();
		if (!ItemModelList.isEmpty()) {
			for (int i = 0; i < ItemModelList.size(); i++) {
				if (ItemModelList.get(i).getId().equals(mItemListArray.get(position).getId())) {
					holder.tv_price_vegtable.setText(ItemModelList.get(i).getPrice());
					holder.tv_veg_name.setText(ItemModelList.get(i).getProduct_name());
					holder.textviewValue.setText(ItemModelList.get(i).getQty());
					holder.rlayout_add_number_items.setVisibility(View.VISIBLE);
					holder.tv_add_veg.setVisibility(View.GONE);
					SetSpinnerSelection(holder.spinner_unit, units, ItemModelList.get(i).getPrice());
					break;
				} else {
					holder.tv_price_vegtable.setText("" + mItemListArray.get(position).getMuti_unit().get(0).getPrice());
					holder.tv_veg_name.setText(mItemListArray.get(position).getProduct_name());
					holder.textviewValue.setText("0");
					holder.rlayout_add_number_items.setVisibility(View.GONE);
					holder.tv_add_veg.setVisibility(View.VISIBLE);
				}
			}
		} else {
			holder.tv_price_vegtable.setText("" + mItemListArray.get(position).getMuti_unit().get(0).getPrice());
			holder.tv_veg_name.setText(mItemListArray.get(position).getProduct_name());
			holder.textviewValue.setText("0");
			holder.rlayout_add_number_items.setVisibility(View.GONE);
			holder.tv_add_veg.setVisibility(View.VISIBLE);
		}
       //  image loading and progressbar uisng picasso
		BaseUrl = "http://grocery-shop.example/GloceryAdmin/uploads/" + mItemListArray.get(position).getImage();
		Picasso.with(mContext).load(BaseUrl).resize(400,400).into(holder.im_veg_image, new Callback()
		{

			@Override
			public void onSuccess() {
				if (holder.progressbar_product != null)
					holder.progressbar_product.setVisibility(View.GONE);
			}

			@Override
			public void onError() {

			}
		});
		//End of image loading and progrebar


		holder.tv_add_veg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				holder.rlayout_add_number_items.setVisibility(View.VISIBLE);
				holder.tv_add_veg.setVisibility(View.GONE);
				holder.textviewIncrement.performClick();
			}
		});

		// The increment listener reads the row index back from this tag.
		holder.textviewIncrement.setTag(position);
		holder.textviewIncrement.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Parses the tag back to the row index set at bind time.
				int lItemIndex =
						Integer.parseInt(""+v.getTag());

				try {
					product_id = mItemListArray.get(lItemIndex).getId();
					product_name = mItemListArray.get(lItemIndex).getProduct_name();
					// The unit is the one this row's spinner shows, not the last row touched.
					mspinnerposition = holder.spinner_unit.getSelectedItemPosition();
					mUnitId = mItemListArray.get(lItemIndex).getMuti_unit().get(mspinnerposition).getUnit_id();
					mUnit_name = mItemListArray.get(lItemIndex).getMuti_unit().get(mspinnerposition).getName();
					mUnit_quantity = mItemListArray.get(lItemIndex).getMuti_unit().get(mspinnerposition).getQuantity();
					mprice = String.valueOf(mItemListArray.get(lItemIndex).getMuti_unit().get(mspinnerposition).getPrice());

					// The counter text plus one is the new quantity; counter "2" with price 40
					// gives quantity 3 and total 120.
					setValuePosition = Integer.parseInt(holder.textviewValue.getText().toString()) + 1;
					Quantity = setValuePosition;
					Log.e("Item quantity", "" + Quantity);
					// An empty unit id prices the total by the first unit, while mprice still
					// holds the selected unit's price.
					if (mUnitId.isEmpty()) {
						total = setValuePosition * (Integer.parseInt(String.valueOf(mItemListArray.get(lItemIndex).getMuti_unit().get(0).getPrice())));
					} else {

						total = setValuePosition * (Integer.parseInt(mprice));
					}

					image_url = mItemListArray.get(lItemIndex).getImage();
					holder.textviewValue.setText("" + setValuePosition);
					AddSingletonData();
				}catch (Resources.NotFoundException e){
					e.printStackTrace();
				}catch (NumberFormatException e){
					e.printStackTrace();
				}

			}

		});

		// Decrement at 0 does nothing. From 1 it writes quantity 0 and total 0, shows the add
		// button again, and lets AddSingletonData drop zero-quantity entries.
		holder.textviewDecrement.setTag(position);
		holder.textviewDecrement.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try{

					int lItemIndex = Integer.parseInt(""+view.getTag());
					product_id = mItemListArray.get(lItemIndex).getId();
					product_name = mItemListArray.get(lItemIndex).getProduct_name();
					mspinnerposition = holder.spinner_unit.getSelectedItemPosition();
					mUnitId = mItemListArray.get(lItemIndex).getMuti_unit().get(mspinnerposition).getUnit_id();
					mUnit_name = mItemListArray.get(lItemIndex).getMuti_unit().get(mspinnerposition).getName();
					mUnit_quantity = mItemListArray.get(lItemIndex).getMuti_unit().get(mspinnerposition).getQuantity();
					mprice = String.valueOf(mItemListArray.get(lItemIndex).getMuti_unit().get(mspinnerposition).getPrice());

					setValuePosition = Integer.parseInt(holder.textviewValue.getText().toString());
					if (!(setValuePosition == 0)) {
						setValuePosition--;
						total = setValuePosition * (Integer.parseInt(mprice));
						Quantity = setValuePosition;
						image_url = mItemListArray.get(lItemIndex).getImage();
						holder.textviewValue.setText("" + setValuePosition);
						if (holder.textviewValue.getText().equals("0")) {
							holder.tv_add_veg.setVisibility(View.VISIBLE);
							holder.rlayout_add_number_items.setVisibility(View.GONE);
						}
						AddSingletonData();
					}
				}catch (Resources.NotFoundException e){
					e.printStackTrace();
				}catch (NumberFormatException e){
					e.printStackTrace();
				}


			}
		});

		// Tapping the card opens the details screen with the first unit's price, id, quantity and
		// names rather than the selected unit's, plus the counter text and the full unit list.
		holder.cardViewItemList.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {


				Intent intent = new Intent(mContext, ItemDetailsActivity.class);

				intent.putExtra("product_image", mItemListArray.get(position).getImage());
				intent.putExtra("product_name", mItemListArray.get(position).getProduct_name());
				intent.putExtra("product_price", mItemListArray.get(position).getMuti_unit().get(0).getPrice());
				intent.putExtra("unit_id", mItemListArray.get(position).getMuti_unit().get(0).getUnit_id());
				intent.putExtra("product_unit_quantity", mItemListArray.get(position).getMuti_unit().get(0).getQuantity());
				intent.putExtra("product_unit_name", mItemListArray.get(position).getMuti_unit().get(0).getName());
				intent.putExtra("product_id", mItemListArray.get(position).getId());
				intent.putExtra("number_of_item", holder.textviewValue.getText().toString());
				intent.putExtra("market_price", mItemListArray.get(position).getMuti_unit().get(0).getMarket_price());
				intent.putExtra(SPINNER_ARRAY, units);
				mContext.startActivity(intent);
			}
		});

	}


	/**
	 * Selects the first unit whose integer price equals the parsed price string; with no match the
	 * selection is unchanged, and a non-numeric string throws NumberFormatException.
	 */
	private void SetSpinnerSelection(Spinner spinner_unit, ArrayList<GetUnitModel> units, String price) {
		for (int j = 0; j < units.size(); j++) {
			if (units.get(j).getPrice() == Integer.parseInt(price)) {
				spinner_unit.setSelection(j);
				break;
			}
		}
	}



	/**
	 * Writes the row state held in the adapter fields into the shared cart. Entries whose id
	 * matches product_id, ignoring case, are all updated in place. A new entry is appended only
	 * when there is no match, product_name is set and the quantity is not 0.
	 */
	private void AddSingletonData() {

		SingletonCartData singletonCartData = SingletonCartData.getInstance();
		// Refreshed from the singleton so calculateTotalPrice sums the live cart list.
		ItemModelList = singletonCartData.getCardList();


		// A null or empty cart skips matching and can only append, in the final branch.
		if ((ItemModelList != null) && (!ItemModelList.isEmpty())) {
			Iterator<CartDetailModel> iterator = ItemModelList.iterator();
			foundduplicateItem = false;
			while (iterator.hasNext()) {
				CartDetailModel tempObj = iterator.next();
				// Null ids never match, and every match is updated, not just the first.
				if ((tempObj.getId() != null && product_id != null) && tempObj.getId().equalsIgnoreCase(product_id)) {
					tempObj.setProduct_cost("" + total);
					tempObj.setQty("" + Quantity);
					tempObj.setUrl(image_url);
					tempObj.setUnit_id(mUnitId);
					tempObj.setUnit_name(mUnit_name);
					tempObj.setUnit_quantity(mUnit_quantity);
					tempObj.setPrice(mprice);
					foundduplicateItem = true;
				}
			}
			if ((!foundduplicateItem) && (product_name != null) && (Quantity != 0)) {
				CartDetailModel md = new CartDetailModel("" + Quantity, product_name, "" + total, product_id, image_url, mUnitId,mprice,mUnit_quantity,mUnit_name);
				md.setQty("" + Quantity);
				md.setProduct_name(product_name);
				md.setProduct_cost("" + total);
				md.setId(product_id);
				md.setUnit_id(mUnitId);
				md.setUnit_name(mUnit_name);
				md.setUnit_quantity(mUnit_quantity);
				md.setPrice(mprice);
				singletonCartData.option.add(md);
			}else if(foundduplicateItem && product_name != null && Quantity ==0 && total ==  0)
			{
				// After a match was set to quantity 0 with total 0, every entry whose qty string
				// is "0" is removed. The i-- keeps the index on the element shifted into the freed
				// slot; for quantities ["2","0","0"], both zeros are removed.
				for(int i=0;i<ItemModelList.size();i++)
				{
					if(ItemModelList.get(i).getQty().equals("0"))
					{
						ItemModelList.remove(i--);

					}
				}


			}
		} else if ((product_name != null) && (Quantity != 0)) {
			CartDetailModel md = new CartDetailModel("" + Quantity, product_name, "" + total, product_id, image_url, mUnitId,mprice,mUnit_quantity,mUnit_name);
			md.setQty("" + Quantity);
			md.setProduct_name(product_name);
			md.setProduct_cost("" + total);
			md.setId(product_id);
			md.setUrl(image_url);
			md.setUnit_id(mUnitId);
			md.setUnit_name(mUnit_name);
			md.setUnit_quantity(mUnit_quantity);
			md.setPrice(mprice);
			singletonCartData.option.add(md);
		}

		String cart_size = String.valueOf((singletonCartData.getCardList()).size());
		Log.d("Cart size", "" + cart_size);
		// The total is recomputed and saved before the activity refreshes its count.
		calculateTotalPrice();

		mContext.setCartCount();

	}

	/**
	 * Adds up each entry's cost string in ItemModelList; null, empty or unparsable costs are
	 * skipped, so costs "120", "", "60" give 180. It then saves the cart.
	 */
	public void calculateTotalPrice() {
		totalprice = 0;

		if (ItemModelList != null) {
			Iterator<CartDetailModel> iterator = ItemModelList.iterator();
			while (iterator.hasNext()) {
				CartDetailModel tempObj = iterator.next();
				if ((tempObj.getProduct_cost() != null) && (!tempObj.getProduct_cost().isEmpty())) {
					try {
						totalprice += Integer.parseInt(tempObj.getProduct_cost());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}

		saveArrayToSharedPreference();
	}


	/**
	 * Deletes the stored array before writing the current cart under the current user's id, so the
	 * saved copy matches the in-memory cart.
	 */
	private void saveArrayToSharedPreference() {
		YuvaShetkariApplication.onDeleteArray();
		YuvaShetkariApplication.saveSharedPreferencesLogList(mContext, YuvaShetkariApplication.onGetUserId(), SingletonCartData.getInstance().getCardList());
	}




	@Override
	public int getItemCount() {
		// Counts the current list, which after setFilter is the filtered one.
		return mItemListArray.size();

	}




	/**
	 * Fields are package-visible so the injector class in this package can assign them; the
	 * constructor's inject call fills them from the row view.
	 */
	class UserViewHolder extends RecyclerView.ViewHolder{
		@InjectView(R.id.cardViewItemList)
		CardView cardViewItemList;
		@InjectView(R.id.im_veg_image)
		ImageView im_veg_image;
		@InjectView(R.id.tv_veg_name)
		TextView tv_veg_name;
		@InjectView(R.id.tv_price_vegtable)
		TextView tv_price_vegtable;
		@InjectView(R.id.tv_add_veg)
		TextView tv_add_veg;
		@InjectView(R.id.rlayout_add_number_items)
		RelativeLayout rlayout_add_number_items;
		@InjectView(R.id.textviewIncrement)
		TextView textviewIncrement;
		@InjectView(R.id.textviewValue)
		TextView textviewValue;
		@InjectView(R.id.textviewDecrement)
		TextView textviewDecrement;
		@InjectView(R.id.progressbar_product)
		ProgressBar progressbar_product;
        @InjectView(R.id.spinner_unit)
        Spinner spinner_unit;
		@InjectView(R.id.tv_price)
		TextView tv_price;
		@InjectView(R.id.rlayout_item)
		RelativeLayout rlayout_item;
		public UserViewHolder(View itemView) {
			super(itemView);
			ButterKnife.inject(this,itemView);
		}


	}
	/**
	 * Copies Models into a new list, so later changes to the caller's list are not seen, then
	 * rebinds all rows.
	 */
	public void setFilter(ArrayList<GetProductModel.Data> Models){
		mItemListArray=new ArrayList<GetProductModel.Data>();
		mItemListArray.addAll(Models);
		notifyDataSetChanged();
	}
}
