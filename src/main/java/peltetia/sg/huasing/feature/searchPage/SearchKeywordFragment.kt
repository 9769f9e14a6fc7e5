/*
 * Shows keyword suggestions for a product search and passes the chosen keyword on. onViewCreated
 * gets a SearchKeywordViewModel scoped to the host activity, reads the product purpose argument,
 * installs a search toolbar, wires the list and observers, and then asks for the first
 * suggestions. Typing in the toolbar's SearchView requests new suggestions, and keywordLiveData
 * refills the adapter and toggles the empty-state text. A keyword submitted from the keyboard or
 * from a list row goes to submitKeyword, which acts according to the host activity type.
 */
package peltetia.sg.huasing.feature.searchPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.jetbrains.anko.startActivity

import peltetia.sg.app.Injector
import peltetia.sg.app.base.BaseActivity
import peltetia.sg.app.builder.toolbarFunctionQueue
import peltetia.sg.app.constant.PRODUCT_PURPOSE
import peltetia.sg.app.ext.hideKeyboard
import peltetia.sg.app.ext.setOnItemClickListener
import peltetia.sg.app.ext.setupToolbar
import peltetia.sg.app.viewmodel.productListing.ProductListingViewModel
import peltetia.sg.app.viewmodel.seachCompany.SearchKeywordViewModel
import peltetia.sg.huasing.MainActivity
import peltetia.sg.huasing.R
import peltetia.sg.huasing.databinding.FragmentSearchKeywordBinding
import peltetia.sg.huasing.feature.productlisting.ProductListingActivity
import peltetia.sg.huasing.helper.PopUpHelper

class SearchKeywordFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSearchKeywordBinding
    lateinit var model: SearchKeywordViewModel
    private lateinit var listingModel: ProductListingViewModel
    /**
     * Stays null until onViewCreated reads the fragment arguments, and is then passed on unchanged
     * as the PRODUCT_PURPOSE extra.
     */
    private var purpose: Int? = null

    /**
     * Holds the latest SearchView text, with an empty string when the change reports null.
     */
    var curQuery: String = ""

    var adapter: KeywordAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentSearchKeywordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before setUpToolbar and initEvent, because the listeners and observers
        // they install use model.
        model = getViewModel()
        purpose = SearchKeywordFragmentArgs.fromBundle(arguments).productPurpose
        setUpToolbar()
        initView()
        initEvent()

        // The first request passes null, while later text changes pass the typed text or an empty
        // string.
        model.getSuggestions(null)
    }

    private fun initView() {
        // Whenever the adapter invokes this callback, it repeats the same null request that
        // onViewCreated makes.
        adapter = KeywordAdapter {
            model.getSuggestions(null)
        }
        binding.rvKeyword.adapter = adapter
        binding.rvKeyword.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.rvKeyword.setOnItemClickListener { _, _, position, _ ->
            if (adapter?.currentList != null
                && adapter?.currentList?.isNotEmpty()!!
            ) {
                // Negative positions and the trailing state row are ignored, so only a real row
                // submits a keyword.
                if(position >= 0 && position < adapter?.currentList?.size ?: 0){
                    // For example, with three suggestions, a tap at position 3 falls outside 0..2
                    // and is dropped.
                    submitKeyword(adapter?.currentList?.get(position))
                }
            }
        }
    }

    /**
     * The keyword may be null. If the host is neither MainActivity nor ProductListingActivity,
     * nothing happens.
     */
    internal fun submitKeyword(keyword: String?) {

        if (activity is MainActivity) {
            activity?.let {
                it.startActivity<ProductListingActivity>(
                    PRODUCT_PURPOSE to purpose,
                    "keyword" to keyword
                )
            }
        }

        // Opened from the listing screen: hand the keyword back and close the search
        if (activity is ProductListingActivity) {
            // Fetched from the activity, so it is the same instance that the listing screen holds;
            // it is set only on this path.
            listingModel = getListingViewModel()
            listingModel.keyword.value = keyword
            listingModel.isDirty = true
            activity?.onBackPressed()
        }
    }

    private fun setUpToolbar() {
        // Throws ClassCastException if the host does not extend BaseActivity.
        val activity = activity as BaseActivity
        activity.setupToolbar(
            R.layout.toolbar_search,
            R.id.ctlMainContainer,
            toolbarFunctionQueue {
                func { appCompatActivity, toolbar ->
                    appCompatActivity?.supportActionBar?.setDisplayShowTitleEnabled(false)
                    toolbar?.findViewById<SearchView>(R.id.svSearch)?.apply {
                        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                            override fun onQueryTextSubmit(query: String?): Boolean {
                                // Returning true marks the submit as handled, so SearchView does
                                // not run its default search action.
                                submitKeyword(query)
                                return true
                            }

                            override fun onQueryTextChange(newText: String?): Boolean {
                                // The adapter gets the raw text, which may be null, while the
                                // model and curQuery get an empty string in that case.
                                this@SearchKeywordFragment.adapter?.query = newText
                                model.getSuggestions(newText ?: "")

                                curQuery = newText ?: ""
                                return true
                            }
                        })
                    }

                    toolbar?.findViewById<AppCompatTextView>(R.id.tvCancel)?.apply {
                        setOnClickListener {
                            // The keyboard is hidden through whichever view has focus. If no view
                            // has focus, the safe calls skip hiding and only go back.
                            this@SearchKeywordFragment.activity?.currentFocus?.hideKeyboard()
                            this@SearchKeywordFragment.activity?.onBackPressed()
                        }
                    }

                    toolbar?.apply {
                        // The navigation icon behaves the same as the Cancel text.
                        this.setNavigationOnClickListener {
                            this@SearchKeywordFragment.activity?.currentFocus?.hideKeyboard()
                            this@SearchKeywordFragment.activity?.onBackPressed()
                        }
                    }
                }
            },
            0f
        )
    }


    private fun initEvent() {
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        // For example, an empty list shows tvNoItem, and any other list hides it.
        model.keywordLiveData.observe(viewLifecycleOwner, Observer {
            adapter?.submitList(it)
            if (it.size == 0) {
                view!!.findViewById<TextView>(R.id.tvNoItem).visibility = View.VISIBLE
            } else {
                view!!.findViewById<TextView>(R.id.tvNoItem).visibility = View.GONE
            }
        })

        // If errorLiveData is null, no error observer is registered.
        model.errorLiveData?.observe(viewLifecycleOwner, Observer {
            PopUpHelper().showErrorPopUp(it?.message)
        })
    }

    private fun getViewModel(): SearchKeywordViewModel {
        return activity!!.run {
            // Scoping to the activity shares one instance among the activity's fragments and keeps
            // it across fragment recreation.
            ViewModelProviders.of(this, Injector.providerSearchKeywordViewModelFactory(requireContext()))
                .get(SearchKeywordViewModel::class.java)
        }
    }

    private fun getListingViewModel(): ProductListingViewModel {
        return activity!!.run {
            ViewModelProviders.of(this, Injector.providerProductListingViewModelFactory(requireContext()))
                .get(ProductListingViewModel::class.java)
        }
    }

}
