/*
 * Shows activity_main and sets its circle bar view's progressNum to 20 through the generated data
 * binding.
 */
package com.galtedex.prnsa

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.galtedex.prnsa.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // This inflates the layout again and replaces the content set above, so the binding refers
        // to the visible views.
        val binding: ActivityMainBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_main
        )
        binding.circleBarView.progressNum = 20
    }
}
