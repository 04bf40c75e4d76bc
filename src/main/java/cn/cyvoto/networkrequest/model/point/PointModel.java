/*
 * Declares an empty class with no fields or methods.
 */
package cn.cyvoto.networkrequest.model.point;

public class PointModel {
}
