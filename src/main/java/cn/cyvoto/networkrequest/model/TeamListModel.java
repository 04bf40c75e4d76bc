/*
 * Holds one page of team entries as public fields with no methods. A code, msg, error, sign and
 * retData sit beside a DataEntity, which carries page counters, a sort and a pageable description,
 * a map with an agent total, and the content list. Every nested class is a non-static inner class,
 * so each must be created from an instance of its enclosing class.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class TeamListModel {

    public String code;
    public String msg;
    public DataEntity data;
    public String error;
    public String sign;
    public String retData;

    public class DataEntity {

        /**
         * Primitive ints and booleans default to 0 and false, so an unset page reads as zero
         * elements and as neither first nor last.
         */
        public int totalElements;
        public int totalPages;
        public boolean last;
        public int numberOfElements;
        public boolean first;
        public SortEntity sort;
        public int size;
        public int number;
        public PageableEntity pageable;
        public MapEntity map;
        public List<ContentEntity> content;

        /**
         * Has one string field named $ref, which is a legal Java identifier. This SortEntity is a
         * different class from the one nested in PageableEntity.
         */
        public class SortEntity {

            public String $ref;
        }

        public class PageableEntity {

            /**
             * Resolves to PageableEntity.SortEntity, the inner class with sorted and unsorted
             * flags, because the nearer nested name hides DataEntity.SortEntity.
             */
            public SortEntity sort;
            public int pageSize;
            public int pageNumber;
            public int offset;
            public boolean paged;
            public boolean unpaged;

            public class SortEntity {

                public boolean unsorted;
                public boolean sorted;
            }
        }

        public class MapEntity {

            public int agentTotalNumber;
        }

        public class ContentEntity {

            public String id;
            public String gmtCreate;
            public String gmtModified;
            public String dataSource;
            public int parentId;
            public String agentCode;
            public String agentLevel;
            public String agentStatus;
            public String parentAgentCode;
            public String parentMobile;
            public String parentShowName;
            public String isRealName;
            public int operatorId;
            public String remark;
            public String agentPass;
            public String realNameTime;
            public String showName;
            public String merCode;
            public String servicePhone;
            public String taxPoint;
            /**
             * withdrawFee and rebateScale are primitive doubles here, unlike the strings in the
             * detail model. An unset value reads 0.0 and cannot be told apart from a real zero.
             */
            public double withdrawFee;
            public String appStatus;
            public String isDirect;
            public String address;
            public String realName;
            public String operatorName;
            public String mobileid;
            public String agentImg;
            public String areaId;
            public String cityId;
            public String provinceId;
            public int appId;
            public double rebateScale;
            public String agentMobile;
        }
    }
}
