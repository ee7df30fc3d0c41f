package com.example.home.activity

/**
 * The full-screen image viewer of route /home/ScaleActivity (post images, the release preview,
 * chat images): the viewer of ScaleActivity2, with the same extras "bundleList" and "id".
 */
class ScaleActivity : ScaleActivity2()
