/*
 * Turns the launch intent into the first screen and adds it to frame_container with no back stack
 * entry, tagged with the fragment's simple class name.
 */
package com.dorvetor.videoslideshow

import android.os.Bundle
import androidx.fragment.app.Fragment
import unnamed.FolderPickFragment
import unnamed.PickVideoFragment
import unnamed.PreviewFragment
import unnamed.StudioFragment
import unnamed.VideoListFragment

/**
 * Hosts the screens of each job. The extra "from" names the job, and the job's first screen is
 * added when the activity is first created.
 */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // On recreation the fragment manager restores the screens itself, so adding here again
        // would stack a second copy.
        if (savedInstanceState == null) {
            firstScreen(intent.getStringExtra("from"))?.let {
                addFragment(R.id.frame_container, it, it.javaClass.simpleName, false)
            }
        }
    }

    /**
     * An unknown or missing "from" gives null, which leaves the container empty; for "key_share",
     * a missing "key_path" extra reaches PreviewFragment as null.
     */
    private fun firstScreen(from: String?): Fragment? = when (from) {
        "key_slideshow" -> FolderPickFragment.newInstance(arrayListOf())
        "key_pair_video" -> PickVideoFragment.newInstance(arrayListOf())
        "key_share" -> PreviewFragment.newInstance(intent.getStringExtra("key_path"))
        "key_studio" -> StudioFragment.create()
        "key_cut" -> VideoListFragment.newInstance(true)
        "key_effect" -> VideoListFragment.newInstance(false)
        else -> null
    }
}
