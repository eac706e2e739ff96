package com.norbevex.basal.model

class CommentBean
