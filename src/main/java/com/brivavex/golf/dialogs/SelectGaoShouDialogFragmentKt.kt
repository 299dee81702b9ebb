package com.brivavex.golf.dialogs
