/*
 * Shows a property's details screen: a signed static map image, the address, a collapsible
 * description, an amenity grid, special amenity and policy blocks, and buttons for directions and
 * an accessibility-amenities dialog. The binding class fills the view and resource fields, and
 * initViews fills the injected ones. Each onResume subscribes to the shared property relay, and
 * every emitted Property goes through bindProperty, which also stores the accessibility list that
 * the dialog reads later. Click streams set up in onAfterResume drive the read-more and
 * more-amenities toggles, the directions intent and the dialog, and every subscription is bound to
 * the fragment lifecycle.
 */
package com.my6.android.ui.pdp.details;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.location.Location;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.my6.android.ui.base.BaseScreenFragment;
import com.my6.android.ui.pdp.PropertyDetailComponent;
import com.my6.android.ui.util.AccessibilityUtilsKt;
import com.my6.android.ui.util.IntentFactory;
import com.my6.android.util.StringUtils;
import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.api.entities.Amenity;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.preferences.IntPreference;
import com.my6.android.data.repository2.DistancePreference;
import com.my6.android.data.core.RxUtils;
import com.my6.android.di.Injector;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

public class PropertyDetailsFragment extends BaseScreenFragment {

    TextView propertyAddress;
    ImageView mapImage;
    TextView descriptionText;
    LinearLayout property_desc_container;
    TextView btnDescReadMore;
    TextView btnMoreAmenities;

    TextView specialAmenitiesText;
    LinearLayout specialAmenitiesContainer;

    TextView specialPoliciesText;
    LinearLayout specialPolicyContainer;

    RecyclerView list;

    TextView btnGetDirections;
    TextView btnAccessibilityAmenities;


    /**
     * Integer resources set by the binding class: grid column count, description line limit before
     * truncation, and expand animation duration in milliseconds.
     */
    int columnCount;
    int maxLineCount;
    int animDuration;

    String readLessString;
    String readMoreString;
    /**
     * Static map key and the URL-safe Base64 signing secret, both read from string resources by
     * the binding class; signUrl decodes the secret.
     */
    String googleMapsKey;
    String googleClientSecret;

    @Inject
    Location location;
    @Inject
    DistancePreference repository;
    @Inject
    Picasso picasso;
    @Inject
    com.jakewharton.rxrelay.BehaviorRelay<Property> propertyStream;
    @Inject
    AmenityAdapter amenitiesAdapter;
    @Inject
    MotelTracker tracker;
    @Inject
    IntPreference settings;


    /**
     * Mirrors the adapter's show-all state; it starts false and flips on every toggleShowingAll
     * call, so the two stay in step only while nothing else toggles the adapter.
     */
    private boolean amenitiesExpanded = false;
    /**
     * Values of the property's public accessibility map, replaced by each bindProperty; it is null
     * until the first property arrives, and the dialog treats that like an empty list.
     */
    private List<String> accessibilityAmenities;

    public PropertyDetailsFragment() {
    }

    public static PropertyDetailsFragment newInstance() {
        return new PropertyDetailsFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_property_details;
    }

    @Override
    protected void initViews() {
        // Fills the @Inject fields from the property detail component; propertyStream, the adapter
        // and the tracker stay null until this runs.
        Injector.obtain(getContext(), PropertyDetailComponent.class).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Subscribing on every resume re-binds the relay's latest Property each time the screen
        // comes back, and bindToLifecycle ends the subscription with the lifecycle.
        propertyStream.asObservable()
                .compose(bindToLifecycle())
                .subscribe(this::bindProperty, this::onError);
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();

        // Read-more, more-amenities and directions clicks pass through throttle300, so quick
        // repeated taps are thinned before they toggle state or start an intent.
        com.jakewharton.rxbinding.view.RxView.clicks(btnDescReadMore)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::onReadMoreClicked, this::onError);

        com.jakewharton.rxbinding.view.RxView.clicks(btnMoreAmenities)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::onMoreAmenitiesClicked, this::onError);

        // Reads the relay's current Property at click time and turns it into a directions intent,
        // which is started directly.
        com.jakewharton.rxbinding.view.RxView.clicks(btnGetDirections)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .map(v -> propertyStream.getValue())
                .map(IntentFactory::getDirectionsIntent)
                .subscribe(this::startActivity, this::onError);

        // This button is not throttled, so every click that gets through opens a new dialog.
        com.jakewharton.rxbinding.view.RxView.clicks(btnAccessibilityAmenities)
                .compose(bindToLifecycle())
                .subscribe(x -> showAccessibilityAmenitiesDialog(), this::onError);
    }

    /**
     * Builds a cancelable dialog that shows either the accessibility amenity list or, when the
     * list is null or empty, a default message; the accept button simply cancels it.
     */
    private void showAccessibilityAmenitiesDialog() {
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_accessibility_amenities);
        dialog.setCancelable(true);

        ListView listView = (ListView) dialog.findViewById(R.id.amenities_list);
        TextView noAmenitiesText = (TextView) dialog.findViewById(R.id.default_amenities_text);
        Button acceptButton = (Button) dialog.findViewById(R.id.positive_button);

        acceptButton.setOnClickListener(view -> dialog.cancel());

        if (accessibilityAmenities == null || accessibilityAmenities.isEmpty()) {
            noAmenitiesText.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);

            // More than nine entries cap the list at the height_300dp dimension so it scrolls
            // inside the dialog. For example, 10 entries get the fixed height, while 9 keep the
            // layout's own height.
            if (accessibilityAmenities.size() > 9) {
                ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
                layoutParams.height = getResources().getDimensionPixelSize(R.dimen.height_300dp);
                listView.setLayoutParams(layoutParams);
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.item_accessibility_amenity, R.id.accessibility_amenity, accessibilityAmenities);
            listView.setAdapter(adapter);
        }
        dialog.show();
    }

    /**
     * Fills every section from one Property. It can run again for each relay emission, so each
     * visibility is set explicitly in both branches rather than assumed from a previous bind.
     */
    private void bindProperty(Property property) {

        AccessibilityUtilsKt.setUsageHint(btnGetDirections, R.string.ada_open_google_maps);

        String mapUrl = buildStaticMapUrl(property);
        RequestCreator request = picasso.load(mapUrl);
        request.fit();
        request.centerCrop();
        request.into(mapImage);

        propertyAddress.setText(StringUtils.toTitleCase(property.getFormattedAddress()));
        accessibilityAmenities = new ArrayList<>(property.publicAccessibilityList().values());
        if (StringUtils.isNotBlank(property.sizzleText())) {
            property_desc_container.setVisibility(View.VISIBLE);
            descriptionText.setText(property.sizzleText().replaceAll("\n", ""));
            // The line count is only known after layout, so a one-shot layout listener decides
            // truncation. With maxLineCount 4, text that lays out to 7 lines is cut to 4 with an
            // ellipsis and keeps the read-more button, while 3 lines hides the button. With
            // accessibility on, long text stays whole and the button is hidden.
            descriptionText.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (descriptionText.getLineCount() > maxLineCount) {
                                if (!isAccessibilityEnabled()) {
                                    descriptionText.setMaxLines(maxLineCount);
                                    descriptionText.setEllipsize(TextUtils.TruncateAt.END);
                                } else {
                                    btnDescReadMore.setVisibility(View.GONE);
                                }
                            } else {
                                btnDescReadMore.setVisibility(View.GONE);
                            }
                            // Removing the listener stops later layouts from cutting the text
                            // again after the user expands it.
                            descriptionText.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                        }
                    });
        } else {
            property_desc_container.setVisibility(View.GONE);
            // With the description block hidden, the accessibility button loses its explicit
            // forward-focus target and falls back to the default focus order.
            btnAccessibilityAmenities.setNextFocusForwardId(View.NO_ID);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columnCount);
        list.setLayoutManager(layoutManager);
        list.setAdapter(amenitiesAdapter);

        List<Amenity> additionals = property.additionalAmenities();


        // The more button appears only when there are additional amenities, and its spoken
        // description is reset to the show-more text on each bind.
        btnMoreAmenities.setVisibility(additionals.isEmpty() ? View.GONE : View.VISIBLE);
        btnMoreAmenities.setContentDescription(getString(R.string.ada_show_more_amenities));
        amenitiesAdapter.setItems(additionals);

        if (StringUtils.isNotBlank(property.specialAmenity())) {
            specialAmenitiesContainer.setVisibility(View.VISIBLE);
            specialAmenitiesText.setText(property.specialAmenity().replaceAll("\n", ""));
        } else {
            specialAmenitiesContainer.setVisibility(View.GONE);
        }

        if (StringUtils.isNotBlank(property.specialPolicy())) {
            specialPolicyContainer.setVisibility(View.VISIBLE);
            specialPoliciesText.setText(property.specialPolicy().replaceAll("\n", ""));
        } else {
            specialPolicyContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Centres the map on the property's coordinates at zoom 15 and 800x400, then appends a
     * signature. If signing throws, the error is logged and the unsigned URL is returned.
     */
    private String buildStaticMapUrl(Property property) {
        String baseUrl = com.my6.android.data.api.MotelSixApiClient.mapsHost + "maps/api/staticmap?center=%s,%s&zoom=15&size=800x400&key=%s";
        String url = String.format(baseUrl, property.latitude(), property.longitude(), googleMapsKey);
        try {
            return url + "&signature=" + signUrl(url);
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException | InvalidKeyException e) {
            timber.log.Timber.e(e, e.getMessage());
        }
        return url;
    }

    static {
        "0123456789abcdef".toCharArray();
    }

    /**
     * Decodes the secret from URL-safe Base64 and strips the Google Maps host prefix when the URL
     * starts with it, so only the path and query are signed. It then re-encodes the HMAC-SHA1
     * result as URL-safe Base64 without line breaks so it fits in a query parameter.
     */
    private String signUrl(String url) throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeyException {
        byte[] decode = Base64.decode(googleClientSecret, Base64.URL_SAFE);
        String path = url.replace("https://maps.googleapis.com", "");
        byte[] bytes = hmacSha1(path, decode);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * Computes an HMAC-SHA1 over the string's bytes in the platform default charset, using the
     * given raw key bytes.
     */
    private byte[] hmacSha1(String value, byte[] key) throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeyException {
        SecretKeySpec signingKey = new SecretKeySpec(key, "HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(signingKey);
        return mac.doFinal(value.getBytes(Charset.defaultCharset()));
    }

    /**
     * Decides the direction by comparing the current max lines with maxLineCount. Equal means
     * collapsed, so it expands to unlimited lines, drops the ellipsis, tracks the event and shows
     * the read-less label. Any other value collapses back to the limit with an ellipsis.
     */
    private void onReadMoreClicked(Void view) {
        if (descriptionText.getMaxLines() == maxLineCount) {
            tracker.trackReadMoreDetails();

            descriptionText.setEllipsize(null);
            descriptionText.setMaxLines(Integer.MAX_VALUE);
            btnDescReadMore.setText(readLessString);
        } else {
            descriptionText.setEllipsize(TextUtils.TruncateAt.END);
            descriptionText.setMaxLines(maxLineCount);
            btnDescReadMore.setText(readMoreString);
        }
        ObjectAnimator valueAnimator = ObjectAnimator.ofInt(descriptionText, "maxLines", descriptionText.getMaxLines());
        valueAnimator.setDuration(animDuration)
                .start();
    }

    /**
     * Toggles the adapter's show-all state and keeps amenitiesExpanded, the button label and its
     * spoken description in step with it.
     */
    private void onMoreAmenitiesClicked(Void v) {
        amenitiesAdapter.toggleShowingAll();
        amenitiesExpanded = !amenitiesExpanded;
        btnMoreAmenities.setText(amenitiesExpanded ? R.string.less : R.string.more);
        btnMoreAmenities.setContentDescription(amenitiesExpanded ? getString(R.string.ada_show_less_amenities) : getString(R.string.ada_show_more_amenities));
        // The one-second delay gives the grid time to lay out the newly shown rows before the
        // child at the adapter's getFreeCount index is looked up. getChildAt returns null if that
        // index isn't laid out yet, and that case is skipped.
        list.postDelayed(() -> {
            if (amenitiesExpanded) {
                View child = list.getChildAt(amenitiesAdapter.getFreeCount());
                if (child != null) {
                    child.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }
        }, 1000);
    }

}
