/*
 * Supplies this app's details to the inherited about screen. setProtocolUrls puts fixed licence
 * and open-source addresses into the view model, and setAppInfo fills in the name and version
 * taken from the application instance and swaps in the logo.
 */
package com.jalrovan.document.pdftool.editor.about;

import cn.norvavio.pdf.share.util.CommonUtils;
import cn.norvavio.pdf.user.about.HomeAboutActivity;
import cn.norvavio.pdf.user.about.viewmodel.HomeAboutVM;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrovan.document.pdftool.editor.MyApplication;

@Route(path = "/main/about/EditorAboutActivity")
public class EditAboutActivity extends HomeAboutActivity {

    @Override
    public void setProtocolUrls(HomeAboutVM viewModel) {
        viewModel.eulaUrl.set("https://www.company.example/eula");
        viewModel.openSourceUrl.set("https://www.company.example/opensource");
    }

    @Override
    public void setAppInfo(HomeAboutVM viewModel) {
        String appName = CommonUtils.getAppName(MyApplication.getInstance());
        viewModel.appName.set(appName);
        String versionName = MyApplication.getInstance().getVersionName();
        viewModel.versionName.set(versionName);
        // The logo is set on the inherited binding directly, not through the view model.
        binding.logoImage.setImageDrawable(this.getResources().getDrawable(2131231050));
    }
}
