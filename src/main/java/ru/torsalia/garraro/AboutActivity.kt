/*
 * Builds an About screen at runtime from inflated cards. onCreate inflates the binding, sets up
 * the toolbar and a fixed version label, then adds four cards (info, donate, links, contacts) to
 * binding.layout. Each card is filled through addToCard with a category header, rows and dividers.
 * A row built with an id other than -1 gets that id and this activity as its click listener.
 * onClick maps the clicked id to a link string read from appInfo, so appInfo must be set in
 * onCreate before any row can be tapped.
 */
package ru.torsalia.garraro

import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

import com.google.android.gms.internal.ads.f30
import com.google.android.gms.internal.ads.tg_2
import com.google.android.material.card.MaterialCardView

import java.util.Locale

import app.config.RemoteConfig
import app.config.Settings

import app.ui3.ThemedActivity

import ru.torsalia.garraro.databinding.ActivityAboutBinding

import utils.AudioUtils

/**
 * Acts as the click listener for its own clickable rows, so all rows share one onClick that
 * dispatches by view id.
 */
open class AboutActivity : ThemedActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate; every create* helper inflates against binding.layout, so none of them
     * may be called before that.
     */
    lateinit var binding: ActivityAboutBinding
    /**
     * Read twice: once when the donate rows are built, and again on every click to build the
     * id-to-link map.
     */
    lateinit var appInfo: RemoteConfig

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        with(binding.toolbar) { setSupportActionBar(toolbarCopy) }
        supportActionBar!!.setTitle(R.string.app_name)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.elevation = 0f
        // Locale.ROOT keeps the formatting independent of the device locale; the label text is a
        // fixed literal.
        binding.textView.text = String.format(Locale.ROOT, "2.1.4 Web (build: 314)")
        // Must be set before the donate rows below, which cast appInfo.links.donate to f30 to read
        // their summaries.
        appInfo = Settings.updatesConfig
        // yPos holds each card in turn. Each card is added to the layout before its rows, so cards
        // appear on screen in the order they are created here.
        var yPos = createCard()
        binding.layout.addView(yPos)

        addToCard(yPos, createCategoryRow(R.string.info))
        // Passing -1 for both summary and id gives a static row. createRow turns the -1 summary
        // into "", which TextUtils.isEmpty skips. The -1 id leaves the row without an id or click
        // listener.
        addToCard(yPos, createRow(R.drawable.ic_vec_info_outline, R.string.app_description, -1, -1))
        addToCard(yPos, createDivider())
        addToCard(yPos, createRow(R.drawable.ic_vec_round_copyright, R.string.euphoria_developers, -1, -1))

        yPos = createCard()
        binding.layout.addView(yPos)
        addToCard(yPos, createCategoryRow(R.string.donate))
        // Donate rows call createAboutRow directly because their summary is a config string, not a
        // string resource. The same value is read again in onClick when the row is tapped.
        addToCard(
            yPos,
            createAboutRow(
                R.drawable.ic_vec_money_transfer_outline,
                R.string.settings_item_tinkoff,
                idTinkoff,
                (appInfo.links.donate as f30).c
            )
        )
        addToCard(yPos, createDivider())
        addToCard(
            yPos,
            createAboutRow(
                R.drawable.ic_vec_money_circle_outline,
                R.string.settings_item_yandex_money,
                idYandex,
                (appInfo.links.donate as f30).b
            )
        )

        // All five rows in the links card pass a generated id, so each one is clickable and
        // handled in onClick.
        yPos = createCard()
        binding.layout.addView(yPos)
        addToCard(yPos, createCategoryRow(R.string.links))
        addToCard(yPos, createRow(R.drawable.ic_vec_telegram_logo, R.string.settings_item_channel_title, R.string.settings_item_channel_summary, idChannel))
        addToCard(yPos, createDivider())
        addToCard(yPos, createRow(R.drawable.ic_vec_logo_google_play, R.string.settings_item_google_play_title, R.string.settings_item_google_play_summary, idGooglePlay))
        addToCard(yPos, createDivider())
        addToCard(yPos, createRow(R.drawable.ic_vec_question_outline, R.string.settings_item_faq_title, R.string.settings_item_faq_summary, idFaq))
        addToCard(yPos, createDivider())
        addToCard(yPos, createRow(R.drawable.ic_vec_round_forum, R.string.settings_item_4pda_title, R.string.settings_item_4pda_summary, id4pda))
        addToCard(yPos, createDivider())
        addToCard(yPos, createRow(R.drawable.ic_vec_web, R.string.web_site, R.string.web_site_summary, idWebsite))

        yPos = createCard()
        binding.layout.addView(yPos)
        addToCard(yPos, createCategoryRow(R.string.contacts))
        addToCard(yPos, createRow(R.drawable.ic_vec_brain, R.string.settings_item_developer_title, R.string.settings_item_developer_summary, idDeveloper))
        addToCard(yPos, createDivider())
        addToCard(yPos, createRow(R.drawable.ic_vec_write, R.string.settings_item_designed_title, R.string.settings_item_designed_summary, idDesigned))
    }

    /**
     * Inflated with attachToRoot false so layout params come from binding.layout while the caller
     * still decides the parent, normally a card via addToCard.
     */
    fun createCategoryRow(@StringRes text: Int): TextView {
        val textView = layoutInflater.inflate(R.layout.include_row_category, binding.layout, false) as TextView
        textView.setText(text)
        return textView
    }

    fun createDivider(): View = layoutInflater.inflate(R.layout.include_divider, binding.layout, false)

    /**
     * Adapter for resource summaries: summary -1 means "no summary" and becomes an empty string,
     * which createAboutRow then leaves hidden.
     */
    fun createRow(@DrawableRes image: Int, @StringRes title: Int, @StringRes summary: Int, @IdRes id: Int): ViewGroup {
        return createAboutRow(image, title, id, if (summary == -1) "" else getString(summary))
    }

    /**
     * The title and summary views are only made visible when a header id other than -1 or a
     * non-empty summary is given. Otherwise they keep whatever visibility the row layout inflates
     * with. A null summaryText is treated like an empty one.
     */
    fun createAboutRow(@DrawableRes iconId: Int, @StringRes headerId: Int, rowId: Int, summaryText: String?): ViewGroup {
        val aboutRow = layoutInflater.inflate(R.layout.include_about_row, binding.layout, false) as ViewGroup

        // Only rows with a real id get the listener. This keeps onClick from ever seeing the -1 id
        // of static rows.
        if (rowId != -1) {
            aboutRow.id = rowId
            aboutRow.setOnClickListener(this)
        }
        val image = aboutRow.findViewById<ImageView>(R.id.id030d)
        image.setImageResource(iconId)
        if (headerId != -1) {
            val textView = aboutRow.findViewById<TextView>(android.R.id.title)
            textView.visibility = View.VISIBLE
            textView.setText(headerId)
        }
        if (!TextUtils.isEmpty(summaryText)) {
            val textView = aboutRow.findViewById<TextView>(android.R.id.summary)
            textView.visibility = View.VISIBLE
            textView.text = summaryText
        }
        return aboutRow
    }

    /**
     * Like the other helpers, the card is not attached. The caller adds it to binding.layout and
     * fills it through addToCard.
     */
    fun createCard(): MaterialCardView =
        layoutInflater.inflate(R.layout.include_material_card, binding.layout, false) as MaterialCardView

    /**
     * Rebuilds the id-to-link map on every click from the current appInfo, so the casts to tg_2
     * and f30 run on each tap. A null view throws at view!!. Example: tapping the links card's
     * first row gives idChannel, indexOfKey finds it, and openLink receives the channel string.
     */
    override fun onClick(view: View?) {
        val id = view!!.id
        val links = SparseArray<String>()
        links.put(idDesigned, (appInfo.links.contacts as tg_2).b)
        links.put(idDeveloper, (appInfo.links.contacts as tg_2).a)
        links.put(idChannel, appInfo.links.channel as String?)
        links.put(idSupport, appInfo.links.support as String?)
        links.put(id4pda, appInfo.links.forum as String?)
        links.put(idGooglePlay, appInfo.links.googlePlay as String?)
        links.put(idTinkoff, (appInfo.links.donate as f30).c)
        links.put(idWebsite, appInfo.links.website as String?)
        links.put(idFaq, appInfo.links.faq as String?)

        // indexOfKey tests whether the key is present, not whether its value is non-null. A key
        // stored with a null link still passes, and null is then handed to openLink.
        if (links.indexOfKey(id) >= 0) {
            AudioUtils.openLink(this, links[id])
        }
        // The Yandex id is not in the map; it is handled here through launchUrl instead of
        // openLink.
        if (id == idYandex) {
            AudioUtils.launchUrl((appInfo.links.donate as f30).b)
        }
    }

    /**
     * Ids are generated once, when the companion is first initialized. Properties and the init
     * block run in declaration order, so the values depend on the order of these lines.
     */
    companion object {
        @JvmField val idDeveloper = View.generateViewId()
        @JvmField val idDesigned = View.generateViewId()
        @JvmField val idChannel = View.generateViewId()
        @JvmField val idFaq = View.generateViewId()
        @JvmField val idSupport = View.generateViewId()
        @JvmField val idGooglePlay = View.generateViewId()
        @JvmField val id4pda = View.generateViewId()
        @JvmField val idWebsite = View.generateViewId()

        init {
            // advances the view id counter once more; this id is not kept
            View.generateViewId()
        }

        @JvmField val idTinkoff = View.generateViewId()
        @JvmField val idYandex = View.generateViewId()

        /**
         * Rows go into the card's inner container R.id.id021a, not the card itself. A card layout
         * without that view makes parent.addView fail.
         */
        @JvmStatic
        fun addToCard(card: MaterialCardView, view: View) {
            val parent = card.findViewById<ViewGroup>(R.id.id021a)
            parent.addView(view)
        }
    }
}
