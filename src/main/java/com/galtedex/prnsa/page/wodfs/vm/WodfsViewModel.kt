/*
 * Runs a startup screen's flow: intents arrive over an unbounded channel, the handlers fetch two
 * encrypted remote configurations through the repository, and each outcome is published as a
 * WodfsState on a StateFlow. The class also registers itself as FirstAdUtils' load-state listener,
 * so open-ad load results, shows and dismissals feed back into the same state stream. Three flags
 * gate the final transition: startA emits WodfsState.start only when isNia is true, isVup is false
 * and no ad is showing. Three things call startA: the countdown that a successful GetLiList
 * starts, an ad dismissal, and exhausted ad retries. A call that comes while the gate is closed is
 * simply dropped, and nothing repeats it on its own. Two long plain-text legal documents are also
 * held as properties.
 */
package com.galtedex.prnsa.page.wodfs.vm

import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.galtedex.prnsa.base.BaseViewModel
import com.galtedex.prnsa.data.ad.FirstAdUtils
import com.galtedex.prnsa.data.common.Common
import com.galtedex.prnsa.data.model.LiBean
import com.galtedex.prnsa.data.model.NiaBean
import com.galtedex.prnsa.utils._autoList
import com.galtedex.prnsa.utils._decrypt
import com.galtedex.prnsa.utils._saveConfig
import com.galtedex.prnsa.utils.vup

import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flow

/**
 * The repository supplies the raw encrypted responses. Implementing FirstAdUtils.LoadState is what
 * lets onShow, onDismisse and onLoadState be driven by the ad loader instead of by the UI.
 */
class WodfsViewModel(private val repository: WodfsRepository) : BaseViewModel(),
    FirstAdUtils.LoadState {
    /**
     * With UNLIMITED capacity, send never suspends the UI. The single collector in init takes
     * intents one at a time in arrival order, but most handlers only launch a coroutine and
     * return, so their network work can overlap.
     */
    val wodfsIntentChannel = Channel<WodfsIntent>(Channel.UNLIMITED)
    /**
     * Starts at Idle and holds only the latest value. Because StateFlow drops a new value equal to
     * the current one, setting the same state object twice in a row notifies collectors only once.
     */
    private val _state = MutableStateFlow<WodfsState>(WodfsState.Idle)
    val state: StateFlow<WodfsState> get() = _state

    /**
     * Becomes true only after a GetNiaList response passes all three _autoList calls. Until then
     * startA refuses to emit start.
     */
    var isNia: Boolean = false
    /**
     * This class only reads the flag. While it is true, startA never emits start.
     */
    var isVup: Boolean = false
    var kStart: Boolean = true
    /**
     * Counts open-ad load attempts: the first load in getLIList makes it 1, and each retry in
     * onLoadState adds one more.
     */
    var num: Int = 0
    /**
     * Set by onShow and cleared by onDismisse, so it is true exactly while an ad is on screen.
     * Both startA and the countdown skip starting while it is set.
     */
    var isStart: Boolean = false
    init {
        // Registering happens before any intent is handled, so the ad load triggered later by
        // getLIList reports back to this instance.
        FirstAdUtils.setAdHttpInterface(this)
        viewModelScope.launch {
            // A channel can be consumed as a flow only once. This collector lives until
            // viewModelScope is cancelled, and after that the intents sent are never processed.
            wodfsIntentChannel.consumeAsFlow().collect {
                // Each handler runs directly inside the collector. Any intent type not listed
                // falls into the empty branch and is silently ignored.
                when (it) {
                    is WodfsIntent.GetNetList -> getNetList()
                    is WodfsIntent.GetLiList -> getLIList()
                    is WodfsIntent.GetNiaList -> getNiaList()
                    is WodfsIntent.GetVUP -> getVup()
                    is WodfsIntent.GetStart -> startA()
                    else -> {}
                }
            }
        }
    }

    private fun getNetList() {


    }

    private fun getLIList() {

        // All failures in fetching, decrypting, parsing or saving are caught here and become
        // LiError. When the exception has no message, the fixed text "UnKnown Error" is used
        // instead.
        viewModelScope.async {
            // The startTime countdown runs in its own coroutine, so LiList is assigned as soon as
            // the config is stored, before the countdown can set start.
            _state.value = try {
                val res = repository.getLiList()
                // The response is decrypted first and the resulting text is parsed as JSON into
                // LiBean. The ad load below depends on this config having been saved first.
                val listBean = GsonUtils.fromJson(_decrypt(res), LiBean::class.java)
                _saveConfig(listBean)
                // This load triggers onLoadState, which may set oa or retry while the countdown
                // runs.
                FirstAdUtils.loadOpenAdmob()
                // Counting this first load as attempt 1 is what the retry limit in onLoadState is
                // measured against.
                num += 1
                // The countdown is only scheduled on the success path. A failed config load
                // therefore never leads to an automatic start.
                viewModelScope.launch { startTime() }
                WodfsState.LiList
            } catch (e: Exception) {
                WodfsState.LiError(
                    e.localizedMessage ?: "UnKnown Error"
                )
            }
        }
    }
    private fun getNiaList() {

        viewModelScope.launch {
            // Any thrown exception is reported as NiaError("500"). That makes it distinguishable
            // from the server's own message and from the "0" used when _autoList fails.
            _state.value = try {
                val res = repository.getNiaList()
                val listBean = GsonUtils.fromJson(_decrypt(res), NiaBean::class.java)
                // The response counts as usable only when code is 200 and data is present.
                // Otherwise the error carries the server's msg text.
                if (listBean.code == 200 && listBean.data != null) {
                    if (listBean.data?.j != null) {
                        // Common.vUp is overwritten only when the server sent j. Without it, the
                        // earlier value is kept and used by getVup.
                        Common.vUp = listBean.data!!.j
                    }
                    // All three indices are processed before the result is checked. A failure at
                    // index 0 therefore does not stop indices 1 and 2 from running.
                    val r1 = _autoList(listBean, 0)
                    val r2 = _autoList(listBean, 1)
                    val r3 = _autoList(listBean, 2)
                    if (r1&& r2&& r3){
                        // The flag is set before NiaList is published, so any start trigger that
                        // follows sees the gate open.
                        isNia = true
                        WodfsState.NiaList
                    }else {
                        // "0" marks the case where the response was valid but at least one of the
                        // three _autoList calls returned false.
                        WodfsState.NiaError("0")
                    }

                } else {
                    WodfsState.NiaError(listBean.msg)
                }
            } catch (e: Exception) {
                WodfsState.NiaError(
                    "500"
                )
            }
        }

    }
    private fun getVup() {
        // vup runs synchronously on the value Common.vUp holds right now. Because getNiaList only
        // launches its request, a GetVUP sent straight after GetNiaList can read the value from
        // before the response arrives.
        val vupNum = vup(Common.vUp)
        viewModelScope.launch {
            // The state carries the computed number so the UI can act on it.
            _state.value = WodfsState.vUP(vupNum)
        }
    }

    /**
     * Blocks both startA and the countdown while the ad is displayed.
     */
    override fun onShow() {
        isStart = true

    }
    override fun onDismisse() {
        // The flag must be cleared before startA, since startA refuses to emit while it is true.
        isStart = false
        startA()
    }
    override fun onLoadState(isLoadState: Boolean) {
        viewModelScope.launch {
            // With num at 1 after the first load, the trace runs like this. The first failure sees
            // num 1, retries and makes num 2. The second failure sees num 2, which still satisfies
            // num <= 2, retries and makes num 3. The third failure reaches the last branch, so at
            // most three loads are made before giving up.
            if (isLoadState) {

                // oa only reports that an open ad finished loading. Showing it is left to whoever
                // observes the state.
                _state.value = WodfsState.oa
            } else if (!isLoadState && num <= 2) {
                // Retry loading the open ad
                FirstAdUtils.loadOpenAdmob()
                num += 1

            } else if (num >= 2) {
                // Both cached ads in FirstAdUtils are dropped before falling through to start, so
                // neither is used after the retries run out.
                FirstAdUtils.appOpenAd = null
                FirstAdUtils.mInterstitialAd = null
                startA()
            }
        }
    }
    var isStartaa = false
    private fun startA() {
        // All three conditions are read at call time. If any one blocks, the call has no effect,
        // and only a later trigger can produce start.
        if (!isVup&& isNia&& !isStart) {

                    // The emission happens in a launched coroutine, so the state changes after
                    // startA has already returned.
                    viewModelScope.launch {
                    _state.value = WodfsState.start
                }

        }

    }


    // Waits Common.wodfsTime seconds, then starts unless an ad is showing
    suspend fun startTime() {
        // The flow is cold, so the countdown begins only when collect is called below. collect
        // suspends the calling coroutine until the loop ends.
        flow {
            // The loop runs from wodfsTime down to 0 inclusive, with a one-second delay before
            // each step. For wodfsTime = 3, the steps are 3, 2, 1 and 0, giving four delays and an
            // emit after about four seconds. A negative value runs no steps and never emits.
            for (i in Common.wodfsTime downTo 0L) {
                delay(1000)
                // Only the final step emits, so the collector below fires once per countdown.
                if (i == 0L) {
                    emit("")
                }
            }
        }.collect {
            // isStart is re-read when the countdown ends, because an ad may have appeared during
            // the wait. startA then applies its own full gate as well.
            if (!isStart) {
                startA()
            }
        }
    }


/**
 * The privacy text is built by plain string concatenation with no markup. Sections are separated
 * by "\n\n", and most body paragraphs start with two spaces of indentation.
 */
val data="Privacy agreement\n\n" +
        "  You are very welcome to visit \"Bluepeak Net\" (hereinafter referred to as this application). In order to allow you to use the services and information of this application with peace of mind, we hereby explain to you the privacy protection policy of this application to protect your rights, please You read the following carefully:\n\n" +
        "\n" +
        "1. The scope of application of the privacy protection policy\n\n" +
        "  The content of the privacy protection policy, including how this application handles the personal identification data collected when you use the application service. The privacy protection policy does not apply to related connected applications other than this application, nor does it apply to personnel who are not entrusted or participated in the management of this application.\n\n" +
        "2. Methods of collecting, processing and using personal data\n\n" +
        "  Our company is committed to protecting and respecting your privacy. Our primary policy is to collect as little user information as possible to ensure a private and anonymous user experience when using the service. What information do we collect:\n\n" +
        "1. Personal information:\n\n" +
        "  We will not collect any personal information about you. \"Personal information\" refers to personally identifiable information, such as your name, email address, physical address, calendar entries, contact entries, files, photos, etc.\n\n" +
        "2. Non-personal information:\n\n" +
        "  We collect non-personal information about your use of our apps and aggregated information about app usage. \"Non-personal information\" refers to information of an anonymous nature, such as the type of mobile device you use, the unique device ID of your mobile device, the IP address of your mobile device, your mobile operating system, the list of system applications, and the currently installed The application, and information about how you use the application.\n" +
        "3. Location service:\n\n" +
        "  We will not request, collect or access your location information.\n\n" +
        "4. Security:\n\n" +
        "  We are very concerned about protecting the confidentiality of your information. We do not collect personal information. We adopt administrative, physical and electronic measures designed to protect your non-personal information from unauthorized access and use.\n\n" +
        "5. Notice:\n\n" +
        "  We will not store or retain any personal information that can be used to identify you (the end user) unless specifically stated in the application (for example, the email address used for account registration). No end-user-specific data will be shared or sold to third parties. We are not interested in accommodating and storing users' personal information or data. We will not track your browsing history.\n\n"
  val data3="BluepeakNet Service Agreement\n" +
          "        \n" +
          "Effective date of the latest version: 2022-11-2\n" +
          "\n" +
          "Definition and Explanation\n" +
          "\n" +
          "The \"BluepeakNet Service Agreement\" (hereinafter referred to as \"this Agreement\") is an agreement between the user (hereinafter referred to as the \"user\" or you) and BluepeakNet, and BluepeakNet will provide you with services in accordance with the content of this agreement.\u00a0Please be sure to carefully read and fully understand the contents of the terms. If you do not agree with any of the terms in this agreement or the subsequent modification of the terms of the agreement, please do not use BluepeakNet and related services.\u00a0Your use will be deemed your full acceptance of all the terms of this agreement.\u00a0If you are a minor, please read and judge whether you agree to this agreement accompanied by your legal guardian, paying special attention to the terms of use for minors.\u00a0The minor's exercise and performance of the rights and obligations under this agreement shall be deemed to have been recognized by the guardian.\n" +
          "\n" +
          "BluepeakNet provides you with services including but not limited to the following:\n" +
          "\n" +
          "BluepeakNet platform: BluepeakNet website https://play.google.com/store/apps/details?id=example.bluepeak.app and client;\n" +
          "\n" +
          "Servers, network storage space directly owned or operated by BluepeakNet;\n" +
          "\n" +
          "Various value-added services provided by BluepeakNet to you;\n" +
          "\n" +
          "Other technologies and/or services provided by BluepeakNet to you.\n" +
          "\n" +
          "intellectual property\n" +
          "\n" +
          "The content on BluepeakNet and related services, including but not limited to works, pictures, files, information, materials, website structure, arrangement of website screens, and web design, are legally owned by BluepeakNet or its affiliates, including but not limited to trademark rights. , patents, copyrights, trade secrets, etc.\n" +
          "\n" +
          "Without the written consent of BluepeakNet or its affiliates, please do not apply, modify, decompile, copy, publicly disseminate, change, distribute, publish or publicly publish the content of BluepeakNet and its services.\n" +
          "\n" +
          "Unless you have agreed otherwise in writing with BluepeakNet, nothing in these Terms of Service grants you a right to use any of BluepeakNet's trade names, trademarks, service marks, logos, domain names and other distinctive brand features.\n" +
          "\n" +
          "It is your obligation to respect intellectual property rights, and if you violate it, you will be liable for damages.\n" +
          "\n" +
          "privacy protection\n" +
          "\n" +
          "BluepeakNet fully respects the protection of users' personal information. BluepeakNet's privacy policy describes how BluepeakNet handles your personal information when you use BluepeakNet and related services.\u00a0By using BluepeakNet and related services, you agree that BluepeakNet can process the corresponding information in accordance with the Privacy Policy.\n" +
          "\n" +
          "User Code of Conduct\n" +
          "\n" +
          "In the process of using BluepeakNet and related services, the following laws and regulations should be observed:\n" +
          "\n" +
          "Law of the People's Republic of China on Guarding State Secrets\n" +
          "\n" +
          "\"Copyright Law of the People's Republic of China\"\n" +
          "\n" +
          "\"Regulations of the People's Republic of China on the Security Protection of Computer Information Systems\"\n" +
          "\n" +
          "\"Computer Software Protection Regulations\"\n" +
          "\n" +
          "\"Regulations on the Administration of Internet Electronic Bulletin Services\"\n" +
          "\n" +
          "\"Regulations on the Protection of the Right of Information Network Communication\"\n" +
          "\n" +
          "Cybersecurity Law of the People's Republic of China\n" +
          "\n" +
          "Other laws and regulations related to computer and Internet regulations.\n" +
          "\n" +
          "In any case, once BluepeakNet reasonably believes that the user's behavior may violate the above laws and regulations, it may terminate the service to the user at any time without prior notice.\n" +
          "\n" +
          "Users are prohibited from:\n" +
          "\n" +
          "endanger minors in any way;\n" +
          "\n" +
          "Impersonate any person or institution, or falsely or falsely claim to be affiliated with any person or institution;\n" +
          "\n" +
          "Interfere with or disrupt BluepeakNet and related services or servers and networks connected to BluepeakNet and services, or fail to comply with the provisions of this Agreement;\n" +
          "\n" +
          "Intentionally or unintentionally violate any relevant Chinese laws, regulations, rules, ordinances and other norms with legal effect;\n" +
          "\n" +
          "Without the prior express written permission of BluepeakNet, in any way (including but not limited to any automatic programs, scripts, software such as robot software, spider software, crawler software, etc.) and for any reason, or entrust others, assist others to obtain the services, content, data;\n" +
          "\n" +
          "Disclaimer\n" +
          "\n" +
          "We are exempt from liability if we cannot provide services normally due to the following reasons:\n" +
          "\n" +
          "downtime of our systems for maintenance or upgrades;\n" +
          "\n" +
          "Due to force majeure such as typhoon, earthquake, flood, lightning or terrorist attack;\n" +
          "\n" +
          "Your equipment hardware and software, communication lines, and power supply lines are faulty;\n" +
          "\n" +
          "Due to your improper operation or use of our services in ways not authorized or approved by us;\n" +
          "\n" +
          "Due to viruses, Trojan horses, malicious program attacks, network congestion, system instability, system or equipment failures, communication failures, power failures, bank reasons, third-party service defects or government actions, etc.\n" +
          "\n" +
          "Notwithstanding the provisions of the preceding paragraph, we will take reasonable actions to actively promote the service to return to normal.\n" +
          "\n" +
          "In no event shall BluepeakNet be liable for any indirect, consequential, punitive, incidental, special or punitive damages, including lost profits suffered by you as a result of your use of BluepeakNet and related services.\u00a0BluepeakNet's entire liability to you, regardless of cause or behavior, will never exceed the fees (if any) you pay to BluepeakNet for the use of the BluepeakNet software and related services.\n" +
          "\n" +
          "advertise\n" +
          "\n" +
          "For any property-related network information, account passwords, loans, advertisements or promotions, etc., users should be cautious and make their own judgments. Based on the aforementioned reasons, you will suffer loss of profits, business reputation, data or other tangible or intangible losses. NO LIABILITY FOR DIRECT, INDIRECT, INCIDENTAL, SPECIAL, CONSEQUENTIAL OR PUNITIVE LIABILITY.\n" +
          "\n" +
          "Application and Jurisdiction of Law\n" +
          "\n" +
          "The validity, interpretation, modification, execution and dispute resolution of this Agreement shall be governed by the laws of the People's Republic of China.\u00a0Disputes arising from your use of our services and related to our platform services shall be resolved by us through negotiation with you.\u00a0If the negotiation fails, either party may file a lawsuit with the people's court where the defendant is located.\n" +
          "\n" +
          "CHANGES, INTERRUPTIONS AND TERMINATION OF SERVICES\n" +
          "\n" +
          "You understand and agree that BluepeakNet may change the service content or interrupt, suspend or terminate the service based on the adjustment of its business strategy.\n" +
          "\n" +
          "You understand and agree that in the event of a merger, division, acquisition, or asset transfer of BluepeakNet, BluepeakNet may transfer relevant assets under this service to a third party; BluepeakNet may also, after unilaterally notify you, transfer part or all of the services and corresponding services under this agreement to a third party. The transfer of rights and obligations is operated or performed by a third party.\n" +
          "\n" +
          "You understand and agree that if you violate the provisions of relevant laws and regulations, this agreement and other relevant provisions of BluepeakNet, BluepeakNet has the right to unilaterally interrupt or terminate the provision of services to you without notice.\n" +
          "\n" +
          "After BluepeakNet terminates its service to you, it has the right to delete or anonymize your personal information in accordance with the requirements of applicable laws, and also has the right to continue to save your other content and content on our platform in accordance with the period and method of laws and regulations. information.\n" +
          "\n" +
          "You understand and agree that BluepeakNet operators need to regularly or irregularly maintain or repair the services provided or related equipment. If such situations cause service interruptions within a reasonable time, BluepeakNet operators do not need to take any responsibility for this. , but the BluepeakNet operator should notify in advance as much as possible.\n" +
          "\n" +
          "advertise\n" +
          "\n" +
          "In the process of using BluepeakNet and related services, you fully understand and agree that: this service may include information, advertising or brand promotion services launched by BluepeakNet for individuals or enterprises, and you agree to display BluepeakNet and/or third parties in BluepeakNet and related services. Commercial advertisements, promotions or information (including commercial or non-commercial information) from suppliers and partners.\n" +
          "\n" +
          "If you do not agree with any advertisement, you have the right to choose to close the advertisement or stop using BluepeakNet and related services.\n" +
          "\n" +
          "BluepeakNet fulfills its advertising and promotion obligations in accordance with laws and regulations, and you should judge the authenticity and reliability of any advertisement or promotion information and be responsible for your own judgment.\u00a0Except as expressly provided by laws and regulations, the user shall be responsible for the purchase, transaction or damage or loss suffered by you due to the advertisement or promotional information, and BluepeakNet shall not be liable.\n" +
          "\n" +
          "The manner, form, and scope of advertisements placed by BluepeakNet on the Services are subject to change without notice.\n" +
          "\n" +
          "Terms of Use for Minors\n" +
          "\n" +
          "BluepeakNet takes the protection of minors very seriously.\u00a0If you are a minor, you should read this agreement under the guardian's supervision and guidance, and use BluepeakNet and related services after obtaining the guardian's consent.\n" +
          "\n" +
          "Minor users understand that if you violate laws and regulations and the contents of this agreement, you and your guardian shall bear all legal responsibilities that may arise in accordance with laws and regulations.\n" +
          "\n" +
          "Changes to Terms and Notices\n" +
          "\n" +
          "BluepeakNet has the right to modify the terms of this agreement when necessary, please check the relevant content regularly.\u00a0If the user continues to use the services involved in this agreement, it is deemed to agree to the modified content; if the user does not agree to the modified content, he shall terminate this agreement and stop using the relevant services.\n" +
          "\n" +
          "contact us\n" +
          "\n" +
          "If you have any questions about this service agreement, you can contact us in the following ways.\n"
    }
