package cn.norvavio.pdf.user.about;

import android.databinding.DataBindingUtil;

import cn.norvavio.pdf.editor.R;
import cn.norvavio.pdf.share.ui.activity.BaseActivity;
import cn.norvavio.pdf.user.about.viewmodel.HomeAboutVM;

import core.editores.appes.router.launcher.Router;

/**
 * The about screen: logo, name and version of the app, and links to its agreement and
 * open-source pages. The app fills in the links and the app info.
 */
public abstract class HomeAboutActivity extends BaseActivity {
    protected HomeAboutBinding binding;

    public abstract void setProtocolUrls(HomeAboutVM viewModel);

    public abstract void setAppInfo(HomeAboutVM viewModel);

    @Override
    protected void setBindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_about);
    }

    @Override
    protected void initView() {
        HomeAboutVM viewModel = new HomeAboutVM();
        setProtocolUrls(viewModel);
        setAppInfo(viewModel);
        binding.setViewModel(viewModel);
        binding.eula.setOnClickListener(v -> openProtocol(viewModel.eulaUrl.get()));
        binding.openSource.setOnClickListener(v -> openProtocol(viewModel.openSourceUrl.get()));
    }

    private void openProtocol(String url) {
        Router.getInstance().build("/main/about/ProtocolActivity").withString("protocol_path", url).navigation(this);
    }
}
