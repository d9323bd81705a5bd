/*
 * Backs the invoice form. It pre-fills the fields, checks them, saves them on the device and
 * submits the request for one order. init() must run first: it stores the order id and fills the
 * bound fields from the locally saved invoice info, or only the phone from the account when none
 * is saved. The apply command validates in a fixed order and builds an InvoiceApplyModel (type 0
 * personal, 1 company). It saves that model locally, then posts it through the repository. A
 * successful response shows a toast and fires the finish event that the Activity observes.
 */
package com.daldalio.ctjl.teacher.ui.invoice;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.InvoiceApplyModel;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;

public class InvoiceApplyViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> invoiceTitleText = new ObservableField<>();
    public ObservableField<String> emailText = new ObservableField<>();

    public ObservableField<String> taxNumberText = new ObservableField<>();
    public ObservableField<String> addressText = new ObservableField<>();
    public ObservableField<String> telText = new ObservableField<>();
    public ObservableField<String> accountBankText = new ObservableField<>();
    public ObservableField<String> bankCardNoText = new ObservableField<>();

    public ObservableField<String> phoneText = new ObservableField<>();

    /**
     * Starts as personal, so the company-only fields are ignored until the form switches this off.
     */
    public ObservableBoolean personalInvoice = new ObservableBoolean(true);

    /**
     * Bound to the submit control; each click runs the full validate-save-submit sequence.
     */
    public BindingCommand onApplyClicked = new BindingCommand(this::applyInvoice);

    /**
     * Single-shot event, so an observer that re-subscribes after a configuration change does not
     * finish the screen a second time.
     */
    private SingleLiveEvent<Void> finishWithResultEvent;

    private long orderId;

    public InvoiceApplyViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * The field is reassigned from createLiveData on every call, so the Activity's observer and
     * the success callback both reach it only through this getter.
     */
    public SingleLiveEvent<Void> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    public void init(long orderId) {
        this.orderId = orderId;

        // Holds whatever the last submission saved, so the form reopens with the user's previous
        // invoice details.
        InvoiceApplyModel invoiceApplyModel = model.getLocalInvoiceInfo();

        if (invoiceApplyModel != null) {
            // type 0: personal invoice, 1: company invoice
            personalInvoice.set(invoiceApplyModel.getType() == 0);

            invoiceTitleText.set(invoiceApplyModel.getHeaderName());
            emailText.set(invoiceApplyModel.getContactEmail());

            taxNumberText.set(invoiceApplyModel.getTaxNumber());
            addressText.set(invoiceApplyModel.getAddress());
            telText.set(invoiceApplyModel.getTelephone());
            accountBankText.set(invoiceApplyModel.getAccountBank());
            bankCardNoText.set(invoiceApplyModel.getBankCardNo());

            phoneText.set(invoiceApplyModel.getMobile());
        } else {
            // With nothing saved, only the phone is filled, taken from the logged-in account.
            phoneText.set(model.getAccount());
        }

    }

    /**
     * Checks run in order: title, email, phone, then tax number for company invoices only. The
     * first blank one shows its toast and stops the submission; blank means null or
     * whitespace-only.
     */
    private void applyInvoice() {
        if (StringUtil.isTrimEmpty(invoiceTitleText.get())) {
            postShowToastEvent(getApplication().getString(R.string.plz_insert_invoice_title));
            return;
        }

        if (StringUtil.isTrimEmpty(emailText.get())) {
            postShowToastEvent(getApplication().getString(R.string.plz_insert_contact_email));
            return;
        }

        if (StringUtil.isTrimEmpty(phoneText.get())) {
            postShowToastEvent(getApplication().getString(R.string.plz_insert_phone));
            return;
        }

        if (!personalInvoice.get() && StringUtil.isTrimEmpty(taxNumberText.get())) {
            postShowToastEvent(getApplication().getString(R.string.plz_insert_unit_tax_number));
            return;
        }

        InvoiceApplyModel invoiceApplyModel = new InvoiceApplyModel();
        invoiceApplyModel.setOrderId(orderId);
        // Mirrors the mapping in init(): personal is 0 and company is 1.
        invoiceApplyModel.setType(personalInvoice.get() ? 0 : 1);
        invoiceApplyModel.setHeaderName(invoiceTitleText.get());
        invoiceApplyModel.setContactEmail(emailText.get());

        invoiceApplyModel.setMobile(phoneText.get());

        // For a personal invoice, no company field is copied even if it still holds text. For a
        // company invoice, the four optional fields are set only when they are not blank, so blank
        // input leaves them unset in the request.
        if (!personalInvoice.get()) {
            invoiceApplyModel.setTaxNumber(taxNumberText.get());
            if (!StringUtil.isTrimEmpty(addressText.get())) {
                invoiceApplyModel.setAddress(addressText.get());
            }
            if (!StringUtil.isTrimEmpty(telText.get())) {
                invoiceApplyModel.setTelephone(telText.get());
            }
            if (!StringUtil.isTrimEmpty(accountBankText.get())) {
                invoiceApplyModel.setAccountBank(accountBankText.get());
            }
            if (!StringUtil.isTrimEmpty(bankCardNoText.get())) {
                invoiceApplyModel.setBankCardNo(bankCardNoText.get());
            }
        }

        // Saved before the network call, so the entered details are pre-filled next time even if
        // the request fails.
        model.saveLocalInvoiceInfo(invoiceApplyModel);

        model.applyInvoice(RequestUtils.createRequestBody(invoiceApplyModel))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        postShowToastEvent("发票已申请成功");
                        // Goes through the getter so that the event instance the Activity observes
                        // is the one that fires.
                        getFinishWithResultEvent().call();
                    }
                });
    }
}
