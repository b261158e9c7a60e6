/*
 * The main module's service as other modules see it through ARouter (MainServiceUtil looks it up
 * at MainRouterTable.PATH_SERVICE_MAIN_MODULE): switch MainActivity's bottom tab and name the
 * main module.
 */
package app.mainservice;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMainService extends IProvider {
    void switchBottomTab(int index);

    String getMainModuleName();
}
