package com.norbevex.basal.model

class CoinVipStatusBean
