package com.alberia.alo.util

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * <h1>AloAppGlideModule Class</h1>
 * This class will be used to get the glide module executed
 * */
@GlideModule
class AloAppGlideModule : AppGlideModule()
