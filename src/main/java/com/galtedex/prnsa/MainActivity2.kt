/*
 * Shows activity_main2 by inflating its generated view binding and setting the root as content;
 * binding is lateinit, so it is unusable before onCreate.
 */
package com.galtedex.prnsa

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.galtedex.prnsa.databinding.ActivityMain2Binding

class MainActivity2 : AppCompatActivity() {

    private  lateinit var binding: ActivityMain2Binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMain2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
