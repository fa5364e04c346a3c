/*
 * Uses MainActivity's layout and puts one FolderPickFragment in frame_container, seeded with the
 * photo list under SlideshowEditorFragment.KEY_URL, or an empty list when that extra is missing.
 */
package com.dorvetor.videoslideshow

import android.os.Bundle
import unnamed.FolderPickFragment
import unnamed.SlideshowEditorFragment

/**
 * Hosts the photo picker when the slideshow editor asks for other photos (its request 2). Not being
 * MainActivity, it gets the picked list back as its result and finishes.
 */
class PickPhotoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Only on first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            val fragment = FolderPickFragment.newInstance(intent.getStringArrayListExtra(SlideshowEditorFragment.KEY_URL) ?: arrayListOf())
            addFragment(R.id.frame_container, fragment, fragment.javaClass.simpleName, false)
        }
    }
}
