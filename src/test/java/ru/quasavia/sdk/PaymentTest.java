/*
 * Checks the payment module's view bindings, view model factories and member injectors under
 * Robolectric. Bindings are inflated with and without a parent, laid out at a fixed width to
 * confirm that every view gets a size and follows the one before, and bound against an incomplete
 * tree to check the error message. Factories are checked for passing their arguments through and
 * refusing nulls. Injectors are checked for copying the api from one provider, which always
 * returns the same QuasaviaApi, so assertSame can prove where each api field came from.
 */
package ru.quasavia.sdk;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.quasavia.sdk.api.QuasaviaApi;
import ru.quasavia.sdk.configuration.PaymentConfiguration;
import ru.quasavia.sdk.configuration.PaymentData;
import ru.quasavia.sdk.databinding.*;
import ru.quasavia.sdk.ui.PaymentActivity;
import ru.quasavia.sdk.ui.PaymentActivity_MembersInjector;
import ru.quasavia.sdk.viewmodel.*;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);
    private final PaymentConfiguration configuration = new PaymentConfiguration();
    private final PaymentData data = new PaymentData();
    private final QuasaviaApi api = new QuasaviaApi();
    private final Provider<QuasaviaApi> provider = () -> api;

    @Test
    public void bindingsInflateAndBindEveryView() {
        DialogCpsdkPaymentFinishBinding finish = DialogCpsdkPaymentFinishBinding.inflate(inflater);
        // Nothing here sets this text, so it must come from the layout itself.
        assertEquals("Finish", finish.buttonFinish.getText().toString());
        assertEquals(R.id.text_description, finish.textDescription.getId());
        assertEquals(R.id.text_status, finish.textStatus.getId());
        FrameLayout parent = new FrameLayout(context);
        // With attachToParent true, the inflated root is added to parent as its first child.
        DialogCpsdkPaymentTinkoffpayBinding tinkoff =
                DialogCpsdkPaymentTinkoffpayBinding.inflate(inflater, parent, true);
        assertSame(tinkoff.getRoot(), parent.getChildAt(0));
        assertEquals(R.id.text_status, tinkoff.textStatus.getId());
        DialogCpsdkPaymentSbpBinding sbp = DialogCpsdkPaymentSbpBinding.inflate(inflater);
        assertEquals(R.id.compose_view, sbp.composeView.getId());
        assertTrue(LayoutGooglepayButtonBinding.inflate(inflater).getRoot() instanceof RelativeLayout);
    }

    @Test
    public void layoutsShowEveryViewApart() {
        // This inflater comes from a set-up activity, so it carries the activity's theme, unlike
        // the application inflater used in the test above.
        LayoutInflater in = Robolectric.buildActivity(PaymentActivity.class).setup().get().getLayoutInflater();
        DialogCpsdkPaymentFinishBinding f = DialogCpsdkPaymentFinishBinding.inflate(in);
        DialogCpsdkPaymentTinkoffpayBinding t = DialogCpsdkPaymentTinkoffpayBinding.inflate(in);
        for (TextView v : new TextView[] {f.textStatus, f.textDescription, t.textStatus, t.textDescription}) {
            // Text is set so that each text view has content to measure; an empty one could lay
            // out with zero height and fail assertShown.
            v.setText("Paid");
        }
        assertShown(f.iconStatus, f.textStatus, f.textDescription, f.buttonFinish);
        assertShown(t.iconStatus, t.textStatus, t.textDescription, t.buttonFinish);
        assertShown(DialogCpsdkPaymentSbpBinding.inflate(in).imageDragHandle);
        assertShown(LayoutGooglepayButtonBinding.inflate(in).getRootLayout().getChildAt(0));
    }

    /** Lays out the views' root 480 px wide; each shows below the one before. */
    private static void assertShown(View... views) {
        // Every view passed must share one root, taken from the first; one measure and layout of
        // that root places them all.
        View root = views[0].getRootView();
        // A height spec of 0 is UNSPECIFIED mode, so the root takes whatever height its children
        // ask for.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        root.layout(0, 0, 480, root.getMeasuredHeight());
        int bottom = 0;
        for (View v : views) {
            // Each top is compared with the previous bottom, so the views must be passed in layout
            // order: a view starting at 40 after one ending at 40 passes, and any overlap fails.
            assertTrue(v.getWidth() > 0 && v.getHeight() > 0 && v.getTop() >= bottom);
            bottom = v.getBottom();
        }
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        // The tree holds only button_finish, so icon_status is expected to be the first required
        // view that bind cannot find.
        ConstraintLayout root = new ConstraintLayout(context, null);
        Button button = new Button(context);
        button.setId(R.id.button_finish);
        root.addView(button);
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> DialogCpsdkPaymentFinishBinding.bind(root));
        assertEquals("Missing required view with ID: ru.quasavia.sdk:id/icon_status", e.getMessage());
    }

    @Test
    public void factoriesCreateTheirViewModels() {
        PaymentOptionsViewModel options =
                new PaymentOptionsViewModelFactory(configuration).create(PaymentOptionsViewModel.class);
        // Arguments are compared by identity, so each factory must pass its own objects to the
        // model unchanged.
        assertSame(configuration, options.paymentConfiguration);
        PaymentSBPViewModel sbp =
                new PaymentSBPViewModelFactory(data, true, null).create(PaymentSBPViewModel.class);
        assertSame(data, sbp.paymentData);
        assertTrue(sbp.useDualMessagePayment);
        // The third SBP factory argument, null, comes through as a null saveCard.
        assertNull(sbp.saveCard);
        PaymentTinkoffPayViewModel tinkoff = new PaymentTinkoffPayViewModelFactory("qr", 42L,
                configuration, false).create(PaymentTinkoffPayViewModel.class);
        assertEquals("qr", tinkoff.qrUrl);
        assertEquals(42L, tinkoff.transactionId);
        assertFalse(tinkoff.saveCard);
    }

    @Test
    public void factoriesRefuseNullParameters() {
        // The configuration and the last argument are both null, and the message names
        // paymentConfiguration, so the constructor checks that argument first and fails before
        // create.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new PaymentTinkoffPayViewModelFactory("qr", 1L, null, null));
        assertTrue(e.getMessage().endsWith("paymentConfiguration"));
        // This factory builds without error; create(null) then fails, naming modelClass.
        e = assertThrows(NullPointerException.class,
                () -> new PaymentSBPViewModelFactory(data, false, null).create(null));
        assertTrue(e.getMessage().endsWith("modelClass"));
    }

    @Test
    public void injectorsSetApiFromTheirProviders() {
        // The activity is made with new rather than through Robolectric, since only field
        // injection is checked.
        PaymentActivity activity = new PaymentActivity();
        PaymentActivity_MembersInjector.create(provider).injectMembers(activity);
        assertSame(api, activity.api);
        PaymentSBPViewModel sbp = new PaymentSBPViewModel(data, false, null);
        PaymentSBPViewModel_MembersInjector.create(provider).injectMembers(sbp);
        assertSame(api, sbp.api);
        PaymentTinkoffPayViewModel tinkoff = new PaymentTinkoffPayViewModel("qr", 1L, configuration, null);
        PaymentTinkoffPayViewModel_MembersInjector.create(provider).injectMembers(tinkoff);
        assertSame(api, tinkoff.api);
        // The raw cast lets an SBP injector receive a TinkoffPay model, which fails at run time
        // with ClassCastException.
        assertThrows(ClassCastException.class,
                () -> ((MembersInjector) PaymentSBPViewModel_MembersInjector.create(provider)).injectMembers(tinkoff));
    }
}
