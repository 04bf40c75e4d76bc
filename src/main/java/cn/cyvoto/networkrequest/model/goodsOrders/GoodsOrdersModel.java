/*
 * Holds one page of goods-order summaries as a mutable bean: a top-level msg and code, then a
 * DataEntity carrying paging counters, a sort object, a pageable object and a List of
 * ContentEntity rows. Setters store and getters return values unchanged, and nothing here checks
 * that the counters agree with each other or with the list size. Primitive counters default to 0
 * and flags to false when never set, while object fields and the content list default to null. Two
 * unrelated nested classes share the name SortEntity, one under DataEntity and one under
 * PageableEntity.
 */
package cn.cyvoto.networkrequest.model.goodsOrders;

import java.util.List;

public class GoodsOrdersModel {

    /**
     * Reply text and status code, both kept as String.
     */
    private String msg;
    private String code;
    /**
     * Page payload; null until setData is called, so calling getData().getContent() before then
     * throws a NullPointerException.
     */
    private DataEntity data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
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



    public class DataEntity {

        /**
         * Paging counters are stored independently, e.g. totalElements 45 with size 10 would call
         * for totalPages 5, but this class never computes or checks that.
         */
        private int totalPages;
        private int totalElements;
        /**
         * first and last are flags as received, not derived from number and totalPages.
         */
        private boolean last;
        private int number;
        /**
         * Typed as DataEntity.SortEntity, which holds only a $ref string, unlike the sort inside
         * PageableEntity.
         */
        private SortEntity sort;
        private int size;
        private boolean first;
        /**
         * numberOfElements is stored separately from content, so it can differ from
         * content.size().
         */
        private int numberOfElements;
        private PageableEntity pageable;
        private List<ContentEntity> content;

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setSort(SortEntity sort) {
            this.sort = sort;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public void setNumberOfElements(int numberOfElements) {
            this.numberOfElements = numberOfElements;
        }

        public void setPageable(PageableEntity pageable) {
            this.pageable = pageable;
        }

        /**
         * Keeps the passed list reference, so later changes to that list show through getContent.
         */
        public void setContent(List<ContentEntity> content) {
            this.content = content;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public boolean isLast() {
            return last;
        }

        public int getNumber() {
            return number;
        }

        public SortEntity getSort() {
            return sort;
        }

        public int getSize() {
            return size;
        }

        public boolean isFirst() {
            return first;
        }

        public int getNumberOfElements() {
            return numberOfElements;
        }

        public PageableEntity getPageable() {
            return pageable;
        }

        public List<ContentEntity> getContent() {
            return content;
        }

        /**
         * Holds just one string in a field named $ref; the $ is legal in Java identifiers and
         * carries into the accessor names.
         */
        public class SortEntity {

            private String $ref;

            public void set$ref(String $ref) {
                this.$ref = $ref;
            }

            public String get$ref() {
                return $ref;
            }
        }

        /**
         * pageNumber, pageSize and offset parallel the outer paging counters but are stored
         * separately and never synchronized with them.
         */
        public class PageableEntity {

            /**
             * Inside PageableEntity the name SortEntity resolves to the nested class declared
             * below it, so this field holds sorted/unsorted flags, not a $ref.
             */
            private SortEntity sort;
            /**
             * paged and unpaged are two independent booleans; nothing keeps them opposite.
             */
            private boolean unpaged;
            private boolean paged;
            private int pageNumber;
            private int pageSize;
            private int offset;

            public void setSort(SortEntity sort) {
                this.sort = sort;
            }

            public void setUnpaged(boolean unpaged) {
                this.unpaged = unpaged;
            }

            public void setPaged(boolean paged) {
                this.paged = paged;
            }

            public void setPageNumber(int pageNumber) {
                this.pageNumber = pageNumber;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            public SortEntity getSort() {
                return sort;
            }

            public boolean isUnpaged() {
                return unpaged;
            }

            public boolean isPaged() {
                return paged;
            }

            public int getPageNumber() {
                return pageNumber;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getOffset() {
                return offset;
            }

            /**
             * sorted and unsorted are likewise independent flags, both false by default.
             */
            public class SortEntity {

                private boolean sorted;
                private boolean unsorted;

                public void setSorted(boolean sorted) {
                    this.sorted = sorted;
                }

                public void setUnsorted(boolean unsorted) {
                    this.unsorted = unsorted;
                }

                public boolean isSorted() {
                    return sorted;
                }

                public boolean isUnsorted() {
                    return unsorted;
                }
            }
        }

        /**
         * One order row in the page; all values are strings and unset ones are null.
         */
        public class ContentEntity {

            /**
             * Rows identify orders through userOrderId, a different field name from the orderId in
             * GoodsDetailsModel.DataEntity.
             */
            private String userOrderId;
            private String goodsName;
            private String gmtCreate;
            /**
             * isImplementinfo is a String, not a boolean, so its accessors are getIsImplementinfo
             * and setIsImplementinfo rather than an is-style getter.
             */
            private String isImplementinfo;
            private String modelName;
            private String goodsNum;
            private String implementNum;
            private String goodsImg;
            private String orderStat;
            /**
             * payAmt and the three balance and cash fields are separate strings with no sum or
             * check between them.
             */
            private String payAmt;
            private String payBalance;
            private String payCash;
            private String useBalance;



            public String getUseBalance() {
                return useBalance;
            }



            public void setUseBalance(String useBalance) {
                this.useBalance = useBalance;
            }



            public String getPayBalance() {
                return payBalance;
            }



            public void setPayBalance(String payBalance) {
                this.payBalance = payBalance;
            }



            public String getPayCash() {
                return payCash;
            }



            public void setPayCash(String payCash) {
                this.payCash = payCash;
            }

            public String getIsImplementinfo() {
                return isImplementinfo;
            }

            public void setIsImplementinfo(String isImplementinfo) {
                this.isImplementinfo = isImplementinfo;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public void setUserOrderId(String userOrderId) {
                this.userOrderId = userOrderId;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public void setOrderStat(String orderStat) {
                this.orderStat = orderStat;
            }

            public void setImplementNum(String implementNum) {
                this.implementNum = implementNum;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsNum(String goodsNum) {
                this.goodsNum = goodsNum;
            }

            public void setPayAmt(String payAmt) {
                this.payAmt = payAmt;
            }


            public String getGoodsImg() {
                return goodsImg;
            }

            public String getUserOrderId() {
                return userOrderId;
            }

            public String getModelName() {
                return modelName;
            }

            public String getOrderStat() {
                return orderStat;
            }

            public String getImplementNum() {
                return implementNum;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsNum() {
                return goodsNum;
            }

            public String getPayAmt() {
                return payAmt;
            }
        }
    }
}
