/*
 * Models a response whose data part describes one record with identity, contact, location,
 * settlement and parent fields. The record holds a list of brand entries, and each brand entry
 * holds a list of per-channel rate entries. The three nested types are inner (non-static) classes,
 * so each instance is tied to an enclosing instance of the type around it. State lives only in the
 * fields. Setters store and getters return the same references with no copying or validation. Most
 * values are Strings; a few ids are primitive ints that read as 0 when never set, and the rate is
 * a boxed Float that can be null.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class MyDetailModel {

    private String msg;
    private String code;
    /**
     * Null until setData is called. Callers reading getData().getBrandList() must guard each
     * level, because any link in that chain can be null.
     */
    private DataEntity data;
    private String sign;
    /**
     * Typed String here, while MonthDataModel declares retData as Object. Code that shares
     * handling between the two cannot treat the field the same way.
     */
    private String retData;
    private String error;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setRetData(String retData) {
        this.retData = retData;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public String getSign() {
        return sign;
    }

    public String getRetData() {
        return retData;
    }

    public String getError() {
        return error;
    }

    /**
     * An inner, non-static class. Building one by hand needs an outer instance, as in model.new
     * DataEntity(). A plain new DataEntity() compiles only inside MyDetailModel's own instance
     * code.
     */
    public class DataEntity {

        private String id;
        private String merCode;
        private String agentCode;
        private String parentAgentCode;
        private String agentMobile;
        private String agentPass;
        private String agentImg;
        private String showName;
        /**
         * Primitive int, so an unset operatorId reads as 0. A caller cannot tell "not provided"
         * from an explicit 0; the same holds for provinceId, cityId and areaId.
         */
        private int operatorId;
        private String operatorName;
        /**
         * provinceId, cityId and areaId are independent ints. Nothing here keeps them consistent
         * with each other or with the address text.
         */
        private int provinceId;
        private int cityId;
        private int areaId;
        private String appId;
        private String agentStatus;
        private String appStatus;
        private String servicePhone;
        private String address;
        private String realName;
        private String idNumber;
        private String bankName;
        private String settleCard;
        /**
         * rebateScale and withdrawFee are kept as text. Any calculation must parse them; for
         * example, new BigDecimal("0.5") gives 0.5, while null or "" fails.
         */
        private String rebateScale;
        private String remark;
        private String dataSource;
        /**
         * gmtCreate, gmtModified and realNameTime are plain Strings. No date parsing happens, so
         * ordering them as text only works if every value uses one fixed-width format.
         */
        private String gmtCreate;
        private String withdrawFee;
        private String realNameTime;
        /**
         * isRealName is a String, not a boolean. Comparisons must use equals against the exact
         * text received; == compares references.
         */
        private String isRealName;
        private String agentLevel;
        private String gmtModified;
        private String parentId;
        private String parentHeadUrl;
        private String parentShowName;
        private String parentMobile;
        private String mobileid;
        private String agentWxQr;
        /**
         * The first level of nesting. It is null until setBrandList is called, and may also be an
         * empty list, in which case a loop over it simply does nothing.
         */
        private List<BrandListEntity> brandList;
        private String parentWxQr;
        /**
         * Held as a String here. MyDetailModel1 keeps the same field as a Double, so values cannot
         * pass between the two models without a parse or format step.
         */
        private String taxPoint;
        private String activeCode;

        public String getAgentWxQr() {
            return agentWxQr;
        }

        public void setAgentWxQr(String agentWxQr) {
            this.agentWxQr = agentWxQr;
        }

        public String getParentWxQr() {
            return parentWxQr;
        }

        public void setParentWxQr(String parentWxQr) {
            this.parentWxQr = parentWxQr;
        }

        public String getActiveCode() {
            return activeCode;
        }

        public void setActiveCode(String activeCode) {
            this.activeCode = activeCode;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMerCode(String merCode) {
            this.merCode = merCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public void setParentAgentCode(String parentAgentCode) {
            this.parentAgentCode = parentAgentCode;
        }

        public void setAgentMobile(String agentMobile) {
            this.agentMobile = agentMobile;
        }

        public void setAgentPass(String agentPass) {
            this.agentPass = agentPass;
        }

        public void setAgentImg(String agentImg) {
            this.agentImg = agentImg;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setAgentStatus(String agentStatus) {
            this.agentStatus = agentStatus;
        }

        public void setAppStatus(String appStatus) {
            this.appStatus = appStatus;
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setSettleCard(String settleCard) {
            this.settleCard = settleCard;
        }

        public void setRebateScale(String rebateScale) {
            this.rebateScale = rebateScale;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setDataSource(String dataSource) {
            this.dataSource = dataSource;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setWithdrawFee(String withdrawFee) {
            this.withdrawFee = withdrawFee;
        }

        public void setRealNameTime(String realNameTime) {
            this.realNameTime = realNameTime;
        }

        public void setIsRealName(String isRealName) {
            this.isRealName = isRealName;
        }

        public void setAgentLevel(String agentLevel) {
            this.agentLevel = agentLevel;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setParentHeadUrl(String parentHeadUrl) {
            this.parentHeadUrl = parentHeadUrl;
        }

        public void setParentShowName(String parentShowName) {
            this.parentShowName = parentShowName;
        }

        public void setParentMobile(String parentMobile) {
            this.parentMobile = parentMobile;
        }

        public void setMobileid(String mobileid) {
            this.mobileid = mobileid;
        }

        /**
         * Stores the caller's list reference as-is. Later changes made through that list are
         * visible through getBrandList, and the reverse also holds.
         */
        public void setBrandList(List<BrandListEntity> brandList) {
            this.brandList = brandList;
        }

        public void setTaxPoint(String taxPoint) {
            this.taxPoint = taxPoint;
        }

        public String getId() {
            return id;
        }

        public String getMerCode() {
            return merCode;
        }

        public String getAgentCode() {
            return agentCode;
        }

        public String getParentAgentCode() {
            return parentAgentCode;
        }

        public String getAgentMobile() {
            return agentMobile;
        }

        public String getAgentPass() {
            return agentPass;
        }

        public String getAgentImg() {
            return agentImg;
        }

        public String getShowName() {
            return showName;
        }

        /**
         * Returns 0 when setOperatorId was never called, because int fields start at 0.
         */
        public int getOperatorId() {
            return operatorId;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public int getCityId() {
            return cityId;
        }

        public int getAreaId() {
            return areaId;
        }

        public String getAppId() {
            return appId;
        }

        public String getAgentStatus() {
            return agentStatus;
        }

        public String getAppStatus() {
            return appStatus;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public String getAddress() {
            return address;
        }

        public String getRealName() {
            return realName;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getBankName() {
            return bankName;
        }

        public String getSettleCard() {
            return settleCard;
        }

        public String getRebateScale() {
            return rebateScale;
        }

        public String getRemark() {
            return remark;
        }

        public String getDataSource() {
            return dataSource;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getWithdrawFee() {
            return withdrawFee;
        }

        public String getRealNameTime() {
            return realNameTime;
        }

        public String getIsRealName() {
            return isRealName;
        }

        public String getAgentLevel() {
            return agentLevel;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public String getParentId() {
            return parentId;
        }

        public String getParentHeadUrl() {
            return parentHeadUrl;
        }

        public String getParentShowName() {
            return parentShowName;
        }

        public String getParentMobile() {
            return parentMobile;
        }

        public String getMobileid() {
            return mobileid;
        }

        /**
         * Hands out the stored list itself. Adding or removing entries through the returned list
         * changes this DataEntity's contents.
         */
        public List<BrandListEntity> getBrandList() {
            return brandList;
        }

        public String getTaxPoint() {
            return taxPoint;
        }

        /**
         * Inner class of DataEntity, so each instance needs a DataEntity outer instance, created
         * as dataEntity.new BrandListEntity().
         */
        public class BrandListEntity {

            /**
             * gradeId and brandId are ints that default to 0 when unset, exactly like the ids in
             * DataEntity.
             */
            private int gradeId;
            private int brandId;
            private String brandName;
            private String gradeName;
            /**
             * The second level of nesting: each brand entry owns its own list of per-channel
             * rates. The list may be null or empty.
             */
            private List<RateListEntity> rateList;

            public void setGradeId(int gradeId) {
                this.gradeId = gradeId;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            /**
             * Keeps the given list reference without copying, so the caller and this object share
             * one list.
             */
            public void setRateList(List<RateListEntity> rateList) {
                this.rateList = rateList;
            }

            public int getGradeId() {
                return gradeId;
            }

            public int getBrandId() {
                return brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getGradeName() {
                return gradeName;
            }

            public List<RateListEntity> getRateList() {
                return rateList;
            }

            /**
             * Inner class of BrandListEntity. Creating one by hand takes brandEntry.new
             * RateListEntity(), which ties it to a single brand entry.
             */
            public class RateListEntity {

                private int channelId;
                private String channelName;
                /**
                 * A boxed Float, so it can be null. Unboxing it in arithmetic, such as
                 * getGradeRate() * 100, throws NullPointerException when unset. Float also carries
                 * only about seven significant decimal digits.
                 */
                private Float gradeRate;
                /**
                 * Stored as text next to the numeric gradeRate. Nothing keeps the two consistent.
                 */
                private String gradeAccountRate;

                public void setChannelId(int channelId) {
                    this.channelId = channelId;
                }

                public void setChannelName(String channelName) {
                    this.channelName = channelName;
                }

                /**
                 * Accepts null, which clears the rate back to "absent".
                 */
                public void setGradeRate(Float gradeRate) {
                    this.gradeRate = gradeRate;
                }

                public void setGradeAccountRate(String gradeAccountRate) {
                    this.gradeAccountRate = gradeAccountRate;
                }

                public int getChannelId() {
                    return channelId;
                }

                public String getChannelName() {
                    return channelName;
                }

                /**
                 * Returns the stored Float object, or null when none was set. Compare values with
                 * equals or floatValue, not ==.
                 */
                public Float getGradeRate() {
                    return gradeRate;
                }

                /**
                 * Returns the text exactly as stored, without parsing or rounding.
                 */
                public String getGradeAccountRate() {
                    return gradeAccountRate;
                }
            }
        }
    }
}
