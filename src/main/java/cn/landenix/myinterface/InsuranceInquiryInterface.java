/*
 * LtInsuranceInquiryPresenter reports here: SuccessEx with InsuranceinquiryModel, SuccessExError
 * with exception text.
 */
package cn.landenix.myinterface;

import cn.landenix.model.InsuranceinquiryModel;

public interface InsuranceInquiryInterface {
    void SuccessEx( InsuranceinquiryModel dto);
    void SuccessExError(String exception);
}
