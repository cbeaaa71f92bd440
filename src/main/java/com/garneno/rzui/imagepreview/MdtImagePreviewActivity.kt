/*
 * Shows the given image Uris as a swipeable full-screen pager, one ImageFragment per Uri, with the
 * toolbar title tracking "page/total". When showDel is set, the toolbar's right text view removes
 * the current image from urls, records it in removeList and rebuilds the pager adapter over the
 * shorter list. The list, page and removals survive recreation through the saved state. finish
 * hands the removed Uris back to the caller that used start.
 */
package com.garneno.rzui.imagepreview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bm.library.PhotoView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gyf.immersionbar.ImmersionBar
import com.garneno.rzui.R
import com.garneno.rzui.navigationbar.MdtToolBar

class MdtImagePreviewActivity : AppCompatActivity() {

    private lateinit var adapter: InnerPagerAdapter
    /**
     * Zero-based position of the visible page, updated by swipes and by deletions.
     */
    var index = 0
    var urls: ArrayList<Uri>? = null
    /**
     * Uris deleted in this session, in deletion order, returned to the caller on finish.
     */
    var removeList: ArrayList<Uri> = ArrayList<Uri>()

    var showDel = false
    var enableZoom = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mdt_image_preview)

        ImmersionBar.with(this).statusBarView(findViewById(R.id.status_bar)).init()

        // A recreated screen (e.g. after rotation) keeps its shortened list, page and deletions.
        urls = savedInstanceState?.getParcelableArrayList(KEY_IMAGES) ?: intent.getParcelableArrayListExtra<Uri>(KEY_IMAGES)
        index = savedInstanceState?.getInt(KEY_INDEX) ?: intent.getIntExtra(KEY_INDEX, 0)
        savedInstanceState?.getParcelableArrayList<Uri>(KEY_DEL_IMAGES)?.let { removeList = it }
        // showDel and enableZoom are not saved, so they are always read from the intent again.
        showDel = intent.getBooleanExtra(KEY_SHOWDEL, false)
        enableZoom = intent.getBooleanExtra(KEY_ENABLEZOOM, false)
        val toolbar = findViewById<MdtToolBar>(R.id.toolbar)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        toolbar.setOnBackClickListener { finish() }
        // The title is one-based, so index 0 of three images shows "1/3".
        toolbar.setTitle("${index + 1}/${urls!!.size}")
        // The click listener below is always attached, but the view is hidden unless showDel is
        // set.
        toolbar.mFirstRightTextView!!.visibility = if (showDel) View.VISIBLE else View.GONE
        toolbar.mFirstRightTextView!!.setOnClickListener {
            // Example: urls [a,b,c] with index 2 and c deleted leaves [a,b], and the loop lowers
            // index to 1, giving the title "2/2". Deleting b at index 1 keeps index 1, which now
            // shows c.
            if (urls!!.size != 1) {
                removeList.add(urls!![index])

                urls!!.removeAt(index)
                // Page ids come from the Uri, not the position, so pages that remain can be
                // matched to their existing fragments.
                adapter = InnerPagerAdapter(supportFragmentManager, urls!!, enableZoom)
                viewPager.adapter = adapter
                while (index >= urls!!.size) {
                    index -= 1
                }
                viewPager.currentItem = index
                toolbar.setTitle("${index + 1}/${urls!!.size}")
            } else {
                removeList.add(urls!![0])
                finish()
            }
        }

        adapter = InnerPagerAdapter(supportFragmentManager, urls!!, enableZoom)
        viewPager.adapter = adapter
        viewPager.currentItem = index
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Keeping index in step with swipes makes a delete remove the page that is
                // actually shown.
                index = position
                toolbar.setTitle("${index + 1}/${urls!!.size}")
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(KEY_IMAGES, urls)
        outState.putInt(KEY_INDEX, index)
        outState.putParcelableArrayList(KEY_DEL_IMAGES, removeList)
    }

    override fun finish() {
        // A result is set only when something was removed; otherwise the caller gets the
        // activity's default result.
        if (removeList.size > 0) {
            val data = Intent()
            data.putExtra(KEY_DEL_IMAGES, removeList)
            setResult(Activity.RESULT_OK, data)
        }
        super.finish()
    }

    /**
     * Holds the same list object as the activity, so removals through urls are seen here too.
     */
    internal class InnerPagerAdapter(fm: FragmentManager, val urls: ArrayList<Uri>, val enableZoom: Boolean)
        : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return ImageFragment.newInstance(uri = urls[position], enableZoom = enableZoom)
        }

        override fun getItemId(position: Int): Long {
            // Equal Uris give equal ids, so duplicate entries share one id.
            return urls[position].hashCode().toLong()
        }

        override fun getCount(): Int {
            return urls.size
        }
    }

    class ImageFragment : Fragment() {

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // Zoom is switched on or off from the arguments; a missing Uri leaves the view without
            // an image.
            val imageView = PhotoView(context)
            arguments?.getParcelable<Uri>(KEY_IMAGE_URL)?.let {
                Glide.with(context!!)
                    .load(it)
                    .placeholder(R.drawable.mdt_img_browse_placeholer)
                    .error(R.drawable.mdt_img_browse_placeholer)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView)
            }

            if (arguments?.getBoolean(KEY_ENABLEZOOM) == true) {
                imageView.enable()
            } else {
                imageView.disenable()
            }

            return imageView
        }

        companion object {
            private const val KEY_IMAGE_URL = "IMAGE_URL"
            /**
             * The stored flag means "enable": true turns zoom on in onCreateView.
             */
            private const val KEY_ENABLEZOOM = "DISABLEZOOM"
            fun newInstance(uri: Uri?, enableZoom: Boolean): ImageFragment {
                val args = Bundle()
                args.putParcelable(KEY_IMAGE_URL, uri)
                args.putBoolean(KEY_ENABLEZOOM, enableZoom)
                val fragment = ImageFragment()
                fragment.arguments = args
                return fragment
            }
        }
    }

    companion object {
        const val KEY_IMAGES = "IMAGES"
        const val KEY_INDEX = "INDEX"
        const val KEY_SHOWDEL = "SHOWDEL"
        const val KEY_ENABLEZOOM = "DISABLEZOOM"
        const val KEY_DEL_IMAGES = "DELIMAGES"

        /**
         * The caller should match this code in its result handling and read KEY_DEL_IMAGES from
         * the returned intent.
         */
        const val REQUEST_CODE_IMAGE = 998

        fun start(
            context: Activity,
            uriList: ArrayList<Uri>,
            index: Int = 0,
            showDel: Boolean = false,
            enableZoom: Boolean = false
        ) {
            // An empty list returns without launching, so the activity always starts with at least
            // one Uri.
            if (uriList.isEmpty()) {
                return
            }
            val intent = Intent(context, MdtImagePreviewActivity::class.java)
            intent.putExtra(KEY_INDEX, index)
            intent.putExtra(KEY_IMAGES, uriList)
            intent.putExtra(KEY_SHOWDEL, showDel)
            intent.putExtra(KEY_ENABLEZOOM, enableZoom)
            context.startActivityForResult(intent, REQUEST_CODE_IMAGE)
        }
    }
}
