package com.brivono.music.app.ui.main.viewmodel;

import com.framework.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel {
}
