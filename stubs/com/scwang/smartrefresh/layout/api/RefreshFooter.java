// Stand-in for SmartRefreshLayout 1.0.x RefreshFooter: marks a view shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
