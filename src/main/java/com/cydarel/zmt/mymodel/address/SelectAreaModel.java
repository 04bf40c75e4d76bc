/*
 * Third-level region entry that adds an isSelected flag.
 */
package com.cydarel.zmt.mymodel.address;

public  class SelectAreaModel extends  ProvincesModel.ChildEntity.Child2Entity {
    public boolean isSelected;

/**
 * These declarations hide the inherited fields of the same names, so a read through a Child2Entity
 * reference sees the parent's copy, not these.
 */
public int id;
public String reName;
public String reCode;
public String reParCode;
public int reGrade;
public int reOpen;
public int reParent;
public String reLevel;
public String reNlev;

}
