/*
 * Shows a scrollable month grid so the user can pick a day, and returns the chosen date to the
 * calling activity. The caller passes in the date to highlight, and the activity hands back the
 * chosen date; both use the "selected_date" extra holding a LocalDateWrapper. The presenter builds
 * the list of grid items, and the injected adapter draws them. The adapter calls back into this
 * activity to scroll to the highlighted month and to finish with the day the user taps.
 */
package com.my6.android.ui.home.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.ui.base2.LoaderActivity;
import com.my6.android.di.Injector;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class CalendarActivity extends LoaderActivity<CalendarPresenter, CalendarView>
    implements CalendarView,
    CalendarAdapter.OnDateSelectedListener {

  @Inject
  CalendarAdapter adapter;
  Toolbar toolbar;
  RecyclerView recyclerView;

  private CalendarComponent component;

  public static void start(Activity activity, LocalDate selectedDate, LocalDate earliestDate,
      int requestCode) {
    Intent intent = new Intent(activity, CalendarActivity.class);
    // If no date was selected yet, earliestDate is highlighted instead, so the extra always
    // carries a wrapper.
    LocalDateWrapper wrapper = LocalDateWrapper.of(selectedDate != null ? selectedDate : earliestDate);
    LocalDateWrapper.of(selectedDate);
    intent.putExtra("selected_date", wrapper);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  protected boolean needsConnectivityMonitoring() {
    return true;
  }

  @Override
  protected void initViews() {
    // Creates the screen's component from the app component plus a module bound to this activity,
    // then injects the adapter field. The adapter is used in onCreate, so this injection must
    // already have run by then.
    component = MotelSixApp.get(this).getComponent().plus(new CalendarModule(this));
    component.inject(this);
  }

  @Override
  public Object getSystemService(String name) {
    // Returns the calendar component when asked for it by name, so code that holds only this
    // Context can reach the component. Any other name goes to the normal lookup.
    if (Injector.matchesService(name, CalendarComponent.class)) {
      return component;
    }
    return super.getSystemService(name);
  }

  @Override
  public void scrollToPosition(int position) {
    recyclerView.scrollToPosition(position);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setupToolbarWithIcon(toolbar, getString(R.string.calendar_select_date), R.drawable.ic_arrow_back_blue);

    recyclerView.setHasFixedSize(true);
    // Seven columns, one per weekday. Month headers and dividers fill all 7, and spacers fill the
    // cells before and after each month.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // Each item decides its own width in columns: 1 for a day, 7 for a header or divider, and
        // a given count for a spacer.
        return adapter.getItem(position).getSpanSize();
      }
    });
    recyclerView.setLayoutManager(gridLayoutManager);
    recyclerView.addItemDecoration(new SpacingItemDecoration(this));
    // The items must be loaded before setSelectedDate, because that call searches the items for
    // the selected month in order to scroll to it.
    List<CalendarItem> items = presenter.buildCalendarItems();
    adapter.setItems(items);
    Bundle bundle = getIntent().getExtras();
    LocalDateWrapper wrapper = bundle.getParcelable("selected_date");
    adapter.setSelectedDate(wrapper);
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void finishWithDate(LocalDate date) {
    LocalDateWrapper dateWrapper = LocalDateWrapper.of(date);
    Intent data = new Intent();
    data.putExtra("selected_date", dateWrapper);
    setResult(RESULT_OK, data);
    finish();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_calendar;
  }
}
